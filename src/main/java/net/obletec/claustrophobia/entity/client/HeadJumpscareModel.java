package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_630;
import net.obletec.claustrophobia.Claustrophobia;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;

public class HeadJumpscareModel<T extends HeadJumpscare> extends class_5597<T> {
    /**
     * Layer id claustrophobia:head_jumpscare with name texture; ClaustrophobiaClient registers
     * getTexturedModelData under it.
     */
    public static final class_5601 HEAD_JUMPSCARE = new class_5601(class_2960.method_60655(Claustrophobia.MOD_ID, "head_jumpscare"), "texture");

    private final class_630 root;

    public HeadJumpscareModel(class_630 root) {
        this.root = root;
    }

    public static class_5607 getTexturedModelData() {
        // One head cube of 6 pixels (0.375 blocks) fits the 0.4 by 0.4 entity; the 32 by 16
        // texture space must match texture.png's dimensions.
        class_5609 modelData = new class_5609();
        modelData.method_32111().method_32117("Outer", class_5606.method_32108().method_32101(0, 0).method_32097(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        return class_5607.method_32110(modelData, 32, 16);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Parts are reset first, since the animation adds its scale on top of the current one.
        this.method_32008().method_32088().forEach(class_630::method_41923);
        this.method_43781(entity.idleAnimationState, HeadJumpscareAnimations.idle, animationProgress);
    }
}
