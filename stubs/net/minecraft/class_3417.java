// Stand-in for Minecraft's SoundEvents (class_3417): the game's sounds that the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14713 = of("entity.enderman.scream");
    public static final class_3414 field_14726 = of("ambient.cave");
    public static final class_3414 field_14562 = of("entity.zombie.attack_wooden_door");

    static class_3414 of(String path) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", path));
    }
}
