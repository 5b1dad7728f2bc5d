/*
 * Renders the head entity with a model baked from the HEAD_JUMPSCARE layer, a 0.2 shadow radius
 * and one fixed base texture, and draws the eyes layer on top.
 */
package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.obletec.claustrophobia.Claustrophobia;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;

public class HeadJumpscareRenderer<T extends class_1297> extends class_927<HeadJumpscare, HeadJumpscareModel<HeadJumpscare>> {

    public HeadJumpscareRenderer(class_5617.class_5618 context) {
        super(context, new HeadJumpscareModel<>(context.method_32167(HeadJumpscareModel.HEAD_JUMPSCARE)), 0.2f);
        // The eyes layer takes this renderer as its context, so it reuses the same model and pose
        // for its emissive pass.
        this.method_4046(new HeadJumpscareEyesLayer<>(this));

    }

    @Override
    public class_2960 method_3931(HeadJumpscare entity) {
        return class_2960.method_60655(Claustrophobia.MOD_ID, "textures/entity/head_jumpscare/texture.png");
    }

    @Override
    public void method_4054(HeadJumpscare livingEntity, float limbAngle, float limbDistance, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Only delegates to the parent render and adds no transforms.
        super.method_4054(livingEntity, limbAngle, limbDistance, matrixStack, vertexConsumerProvider, light);
    }

}
