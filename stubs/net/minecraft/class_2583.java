// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

public record class_2583(class_124 color, Boolean italic) {
    public static final class_2583 EMPTY = new class_2583(null, null);

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color, italic);
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(color, italic);
    }
}
