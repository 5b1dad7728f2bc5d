/*
 * Emissive eyes pass for the miner ghost. It returns one static render layer built from the
 * ghost's emission_layer.png, whatever mob it is attached to.
 */
package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_1308;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4606;
import net.obletec.claustrophobia.Claustrophobia;

public class MinerGhostEyesLayer<T extends class_1308> extends class_4606<T, MinerGhostModel<T>> {
    private static final class_1921 SKIN = class_1921.method_23026(class_2960.method_60655(Claustrophobia.MOD_ID, "textures/entity/miner_ghost/emission_layer.png"));

    public MinerGhostEyesLayer(class_3883<T, MinerGhostModel<T>> featureRendererContext) {
        super(featureRendererContext);
    }

    /**
     * Returns the same instance on every call, with no per-entity variation.
     */
    public class_1921 method_23193() {
        return SKIN;
    }
}
