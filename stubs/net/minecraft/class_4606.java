// Stand-in for Minecraft's EyesFeatureRenderer (class_4606): draws in its eyes layer.
package net.minecraft;

public abstract class class_4606<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    public class_4606(class_3883<T, M> context) {
        super(context);
    }

    public abstract class_1921 method_23193();

    @Override
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity) {
        vertexConsumers.getBuffer(method_23193().bind());
    }
}
