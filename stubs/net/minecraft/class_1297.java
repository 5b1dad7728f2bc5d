// Stand-in for Minecraft's Entity (class_1297): position, rotation, pose and its dimensions, age and removal.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    final class_1937 world;
    final class_5819 random;
    public int field_6012;
    double x;
    double y;
    double z;
    float yaw;
    float pitch;
    boolean invulnerable;
    private boolean removed;
    private class_4050 pose = class_4050.field_18076;
    private class_4048 dimensions;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // The random is seeded from the world's random, unlike the game's entity, whose random is
        // unseeded.
        this.random = new class_5819(world.method_8409().nextLong());
        this.dimensions = method_55694(pose);
    }

    /**
     * Only the age advances here, with no movement, gravity or collision.
     */
    public void method_5773() {
        field_6012++;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public int method_31477() {
        return (int) Math.floor(x);
    }

    public int method_31478() {
        return (int) Math.floor(y);
    }

    public int method_31479() {
        return (int) Math.floor(z);
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338(method_31477(), method_31478(), method_31479());
    }

    public float method_36454() {
        return yaw;
    }

    /**
     * tickDelta is ignored here and in method_5828, whereas the game interpolates from the
     * previous tick.
     */
    public class_243 method_5836(float tickDelta) {
        return new class_243(x, y + dimensions.eyeHeight(), z);
    }

    public class_243 method_5828(float tickDelta) {
        double pitchRadians = Math.toRadians(pitch);
        double yawRadians = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    /** Turns yaw and pitch to look along a direction. */
    void lookAlong(class_243 direction) {
        yaw = (float) Math.toDegrees(Math.atan2(-direction.field_1352, direction.field_1350));
        pitch = (float) -Math.toDegrees(Math.atan2(direction.field_1351, Math.hypot(direction.field_1352, direction.field_1350)));
    }

    public class_2350 method_58149() {
        return class_2350.fromYaw(yaw);
    }

    public double method_5858(class_1297 other) {
        class_243 between = method_19538().method_1020(other.method_19538());
        return between.method_1026(between);
    }

    public float method_17682() {
        return dimensions.height();
    }

    /**
     * The block below decides this, not a flag set by movement. At y 64.9, floor gives 64, so a
     * solid block at y 63 counts as ground while the entity hovers.
     */
    public boolean method_24828() {
        return !world.method_8320(new class_2338(method_31477(), method_31478() - 1, method_31479())).method_26215();
    }

    public class_4050 method_18376() {
        return pose;
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
        this.dimensions = method_55694(pose);
    }

    public class_4048 method_55694(class_4050 pose) {
        return type.dimensions;
    }

    public boolean method_20448() {
        return pose == class_4050.field_18079;
    }

    public boolean method_18276() {
        return pose == class_4050.field_18081;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public class_5819 method_59922() {
        return random;
    }

    /** Nothing rides anything here. */
    public final boolean method_42148() {
        return false;
    }
}
