/*
 * Creates one particle type with FabricParticleTypes.simple() and binds it under the mod's
 * "smithing_scale" identifier.
 */
package net.obletec.claustrophobia.particles;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.obletec.claustrophobia.Claustrophobia;

public class ModParticles {

    public static final class_2400 SMITHING_SCALE = FabricParticleTypes.simple();

    /**
     * Until this runs, SMITHING_SCALE exists as an object but has no registry entry.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(Claustrophobia.MOD_ID, "smithing_scale"), SMITHING_SCALE);
    }

}
