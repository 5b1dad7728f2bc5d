// Stand-in for Minecraft's RenderLayer (class_1921): a kind of layer and its texture, which must exist to be drawn.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23026(class_2960 texture) {
        return new class_1921("eyes", texture);
    }

    class_1921 bind() {
        texture.find("", "");
        return this;
    }
}
