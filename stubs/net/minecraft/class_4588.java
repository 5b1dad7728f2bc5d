// Stand-in for Minecraft's VertexConsumer (class_4588). The stand-in renderer draws no vertices.
package net.minecraft;

public interface class_4588 {
}
