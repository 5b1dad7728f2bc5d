// Stand-in for Minecraft's Direction (class_2350): the horizontal ones, and the axes.
package net.minecraft;

public enum class_2350 {
    SOUTH(0, 0, 1), WEST(-1, 0, 0), NORTH(0, 0, -1), EAST(1, 0, 0);

    private final class_2382 vector;

    class_2350(int x, int y, int z) {
        this.vector = new class_2382(x, y, z);
    }

    public class_2382 method_10163() {
        return vector;
    }

    /** The horizontal direction a yaw faces: 0 is south, 90 west. */
    public static class_2350 fromYaw(float yaw) {
        return values()[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}
