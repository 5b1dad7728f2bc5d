// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

/**
 * Bare keys; Minecraft's attributes also carry a default and a range.
 */
public class class_5134 {
    public static final class_1320 field_23716 = new class_1320();
    public static final class_1320 field_23717 = new class_1320();
    public static final class_1320 field_23719 = new class_1320();
    public static final class_1320 field_23721 = new class_1320();
    public static final class_1320 field_23722 = new class_1320();
    public static final class_1320 field_23723 = new class_1320();
    public static final class_1320 field_23724 = new class_1320();
}
