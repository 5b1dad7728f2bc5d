// Stand-in for Minecraft's FeatureRenderer (class_3887): a layer drawn over an entity.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    protected class_3887(class_3883<T, M> context) {
    }

    public abstract void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity);
}
