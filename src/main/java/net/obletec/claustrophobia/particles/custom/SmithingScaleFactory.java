/*
 * Builds SmithingScale particles for class_2400 types such as the one ModParticles creates. Every
 * particle shares the single sprite provider given to the constructor.
 */
package net.obletec.claustrophobia.particles.custom;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class SmithingScaleFactory implements class_707<class_2400> {

    private final class_4002 spriteProvider;

    public SmithingScaleFactory(class_4002 spriteProvider) {
        this.spriteProvider = spriteProvider;
    }

    @Nullable
    @Override
    public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // The parameters argument is ignored, and position and velocity pass through unchanged.
        // The result is never null despite the annotation.
        return new SmithingScale(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider);
    }
}
