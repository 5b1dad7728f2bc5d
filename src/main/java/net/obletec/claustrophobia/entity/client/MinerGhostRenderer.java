/*
 * Renders the miner ghost as a biped with its eyes layer on top. Before each frame, it copies the
 * sneaking state and held items onto the model's arm poses and squashes the figure to 95% height.
 * During setup it tilts the body forward by the leaning pitch whenever that pitch is above zero.
 */
package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_7833;
import net.minecraft.class_909;
import net.obletec.claustrophobia.Claustrophobia;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;

public class MinerGhostRenderer extends class_909<MinerGhostEntity, MinerGhostModel<MinerGhostEntity>> {

    public MinerGhostRenderer(class_5617.class_5618 context) {
        super(context, new MinerGhostModel<>(context.method_32167(MinerGhostModel.MINER_GHOST)), .5f);
        this.method_4046(new MinerGhostEyesLayer<>(this));
    }

    private static MinerGhostModel<MinerGhostEntity> getMinerGhostModel(class_5599 modelLoader, class_5601 layer) {
        return new MinerGhostModel<>(modelLoader.method_32072(layer));
    }

    @Override
    public class_2960 method_3931(MinerGhostEntity entity) {
        return class_2960.method_60655(Claustrophobia.MOD_ID, "textures/entity/miner_ghost/miner_ghost.png");
    }

    @Override
    public void method_4054(MinerGhostEntity livingEntity, float limbAngle, float limbDistance, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Runs before super so the parent render reads this frame's visibility, sneak flag and arm
        // poses.
        setModelPose(livingEntity);
        // Scales only the vertical axis, so the drawn figure is 5% shorter while the hitbox from
        // ModEntities stays 1.8 tall.
        matrixStack.method_22905(1.0F, 0.95F, 1.0F);
        super.method_4054(livingEntity, limbAngle, limbDistance, matrixStack, vertexConsumerProvider, light);
    }


    private void setModelPose(MinerGhostEntity minerGhostEntity) {

        MinerGhostModel<MinerGhostEntity> minerGhostModel = method_4038();

        // Forces every part visible and copies the entity's sneaking pose, so the parent bends the
        // body to match.
        minerGhostModel.method_2805(true);
        minerGhostModel.field_3400 = minerGhostEntity.method_18276();

        class_572.class_573 mainArmPose = getArmPose(minerGhostEntity, class_1268.field_5808);
        class_572.class_573 offArmPose = getArmPose(minerGhostEntity, class_1268.field_5810);

        if (mainArmPose.method_30156()) {
            offArmPose = minerGhostEntity.method_6079().method_7960() ? class_572.class_573.field_3409 : class_572.class_573.field_3410;
        }

        // The main hand follows the main arm. A left-handed ghost holding a pickaxe in its main
        // hand gets the item-holding pose on the left arm and the empty pose on the right.
        if (minerGhostEntity.method_6068() == class_1306.field_6183) {
            minerGhostModel.field_3395 = mainArmPose;
            minerGhostModel.field_3399 = offArmPose;
        } else {
            minerGhostModel.field_3395 = offArmPose;
            minerGhostModel.field_3399 = mainArmPose;
        }
    }

    /**
     * There are only two results: the empty pose for an empty stack, and the item-holding pose for
     * any other stack, whatever the item.
     */
    private static class_572.class_573 getArmPose(MinerGhostEntity minerGhostEntity, class_1268 hand) {
        class_1799 itemStack = minerGhostEntity.method_5998(hand);
        if (itemStack.method_7960()) {
            return class_572.class_573.field_3409;
        }


        return class_572.class_573.field_3410;
    }

    @Override
    protected void method_4058(MinerGhostEntity livingEntity, class_4587 matrixStack, float limbAngle, float limbDistance, float tickDelta, float ageInTicks) {
        // When the leaning pitch is above 0, the extra rotation path runs; otherwise the parent
        // setup runs unchanged.
        float leaningPitch = livingEntity.method_6024(tickDelta);
        if (leaningPitch > 0.0) {
            super.method_4058(livingEntity, matrixStack, limbAngle, limbDistance, tickDelta, ageInTicks);
            // The angle is lerped by the leaning pitch between 0.0F and -90.0F, then applied as a
            // rotation in degrees.
            float angle = class_3532.method_16439(leaningPitch, 0.0F, -90.0F);
            // Rotates about the positive X axis after the parent's transforms, so the tilt applies
            // in the already rotated body frame. A leaning pitch of 0.5 gives -45 degrees, and 1.0
            // gives -90.
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(angle));
            // Only in the swimming pose, this translation runs after the rotation, so the offset
            // of one unit down and 0.3 along Z is measured in the tilted frame.
            if (livingEntity.method_18376() == class_4050.field_18079) {
                matrixStack.method_46416(0.0F, -1.0F, 0.3F);
            }
        } else {
            super.method_4058(livingEntity, matrixStack, limbAngle, limbDistance, tickDelta, ageInTicks);
        }

    }
}
