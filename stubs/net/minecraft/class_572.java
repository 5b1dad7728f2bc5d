// Stand-in for Minecraft's BipedEntityModel (class_572): its named parts, arm poses and sneaking.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_583<T> {
    private final class_630 root;
    public class_573 field_3395 = class_573.field_3409;
    public class_573 field_3399 = class_573.field_3409;
    public boolean field_3400;

    public class_572(class_630 root) {
        this.root = root;
    }

    /**
     * Ignores dilation; each part gets no cuboids and pivot (0, offset, 0), unlike Minecraft's.
     */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 modelData = new class_5609();
        for (String part : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            modelData.method_32111().method_32117(part, class_5606.method_32108(), class_5603.method_32090(0.0F, pivotOffsetY, 0.0F));
        }
        return modelData;
    }

    public void method_2805(boolean visible) {
        root.method_32088().forEach(part -> part.visible = visible);
    }

    /**
     * Empty; Minecraft's poses limbs here.
     */
    @Override
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    public enum class_573 {
        field_3409, field_3410;

        /** None of the stand-in's poses takes both hands. */
        public boolean method_30156() {
            return false;
        }
    }
}
