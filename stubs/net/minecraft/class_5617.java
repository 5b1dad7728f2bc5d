// Stand-in for Minecraft's EntityRendererFactory (class_5617) and its Context, which bakes the registered model layers.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1309> {
    class_922<T, ?> create(class_5618 context);

    class class_5618 {
        private final class_5599 modelLoader = new class_5599();

        public class_630 method_32167(class_5601 layer) {
            return modelLoader.method_32072(layer);
        }
    }
}
