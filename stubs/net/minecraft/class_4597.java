// Stand-in for Minecraft's VertexConsumerProvider (class_4597): where a render asks for each layer it draws in.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
