// Stand-in for Minecraft's EntityType (class_1299) and its Builder: the dimensions. The mod spawns its entities
// itself, so the factory is only taken.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(class_4048.method_18384(0.6F, 1.8F).method_55685(1.62F));
    public final class_4048 dimensions;

    private class_1299(class_4048 dimensions) {
        this.dimensions = dimensions;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private class_4048 dimensions = class_4048.method_18384(0.6F, 1.8F);

        /**
         * The spawn group is dropped as well as the factory.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>();
        }

        public class_1300<T> method_17687(float width, float height) {
            dimensions = class_4048.method_18384(width, height);
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(dimensions);
        }
    }
}
