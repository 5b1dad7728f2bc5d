/*
 * Draws the head's emissive eyes pass with an eyes render layer built once from
 * emission_layer.png.
 */
package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4606;
import net.obletec.claustrophobia.Claustrophobia;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;

public class HeadJumpscareEyesLayer<T extends HeadJumpscare> extends class_4606<T, HeadJumpscareModel<T>> {
    private static final class_1921 SKIN = class_1921.method_23026(class_2960.method_60655(Claustrophobia.MOD_ID, "textures/entity/head_jumpscare/emission_layer.png"));

    public HeadJumpscareEyesLayer(class_3883<T, HeadJumpscareModel<T>> featureRendererContext) {
        super(featureRendererContext);
    }

    /**
     * Returns the same static layer instance on every call, so the layer is not rebuilt each
     * frame.
     */
    public class_1921 method_23193() {
        return SKIN;
    }
}
