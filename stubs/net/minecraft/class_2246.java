// Stand-in for Minecraft's Blocks (class_2246): the few that the tests and the example build with.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248(class_2498.STONE, false);
    public static final class_2248 STONE = new class_2248(class_2498.STONE, true);
    public static final class_2248 STONE_SLAB = new class_2482(class_2498.STONE);
}
