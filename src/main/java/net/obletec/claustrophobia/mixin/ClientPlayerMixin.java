/*
 * Scales the client player's FOV multiplier by the player's own fovMultiplier, so the per-tick
 * tunnel narrowing reaches the camera.
 */
package net.obletec.claustrophobia.mixin;

import net.minecraft.class_742;
import net.obletec.claustrophobia.api.FovModifierInterface;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class ClientPlayerMixin {

    // Hands PlayerMixin's fovMultiplier to the camera by scaling the client player's FOV multiplier.
    @Inject(method = "getFovMultiplier", at = @At("RETURN"), cancellable = true)
    private void onGetFovMultiplier(CallbackInfoReturnable<Float> cir) {
        // The vanilla value is multiplied rather than replaced: a multiplier of 1.0 leaves it
        // unchanged, while 0.767 shrinks it by about a quarter.
        cir.setReturnValue(cir.getReturnValueF() * (float) ((FovModifierInterface) this).getFovMultiplier());
    }
}
