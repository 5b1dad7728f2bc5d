/*
 * Uses the standard biped skeleton for the miner ghost on a 64 by 64 texture. The MINER_GHOST key
 * ties getTexturedModelData, which is registered on the client, to the renderer that bakes it.
 */
package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.obletec.claustrophobia.Claustrophobia;

public class MinerGhostModel<T extends class_1308> extends class_572<T> {
    public static final class_5601 MINER_GHOST = new class_5601(class_2960.method_60655(Claustrophobia.MOD_ID, "miner_ghost"), "texture");

    public MinerGhostModel(class_630 modelPart) {
        super(modelPart);
    }

    public static class_5607 getTexturedModelData() {
        // No dilation and a zero pivot offset, so parts sit at the default biped size and height.
        class_5609 modelData = class_572.method_32011(class_5605.field_27715, 0.0F);
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // The pose comes entirely from the parent.
        super.method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }
}
