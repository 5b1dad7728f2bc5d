// Stand-in for Minecraft's NoPenaltyTargeting (class_5532): a random free spot with ground under it, within the
// ranges, at its block's bottom centre; null after 10 misses.
package net.minecraft;

public class class_5532 {
    public static class_243 method_31510(class_1314 entity, int horizontalRange, int verticalRange) {
        class_5819 random = entity.method_59922();
        class_2338 from = entity.method_24515();
        for (int i = 0; i < 10; i++) {
            int x = from.method_10263() + random.nextInt(2 * horizontalRange + 1) - horizontalRange;
            int y = from.method_10264() + random.nextInt(2 * verticalRange + 1) - verticalRange;
            int z = from.method_10260() + random.nextInt(2 * horizontalRange + 1) - horizontalRange;
            if (entity.world.method_8320(new class_2338(x, y, z)).method_26215() && !entity.world.method_8320(new class_2338(x, y - 1, z)).method_26215()) {
                return new class_243(x + 0.5, y, z + 0.5);
            }
        }
        return null;
    }
}
