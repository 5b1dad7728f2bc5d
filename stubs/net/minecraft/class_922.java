// Stand-in for Minecraft's LivingEntityRenderer (class_922). A render runs setupTransforms and the model's setAngles,
// asks for its texture's layer, then runs the feature layers; it draws no vertices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {
    protected final M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    /**
     * Ignores shadow radius, unlike Minecraft's.
     */
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public M method_4038() {
        return model;
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.push();
        float animationProgress = entity.field_6012 + tickDelta;
        method_4058(entity, matrices, animationProgress, yaw, tickDelta, 1.0F);
        // Zero limb and head angles; Minecraft's computes them from the entity.
        model.method_17087(entity, 0.0F, 0.0F, animationProgress, 0.0F, 0.0F);
        vertexConsumers.getBuffer(new class_1921("entity_cutout_no_cull", method_3931(entity)).bind());
        for (class_3887<T, M> feature : features) {
            feature.render(matrices, vertexConsumers, light, entity);
        }
        matrices.pop();
    }

    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta, float scale) {
    }
}
