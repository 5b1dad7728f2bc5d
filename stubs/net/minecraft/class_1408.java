// Stand-in for Minecraft's EntityNavigation (class_1408): walks a straight line to its target, speed times the
// movement speed attribute each tick. There is no path finding, so no path to recompute.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void method_6340() {
        target = null;
    }

    public void method_6356() {
    }

    void tick() {
        if (target == null) {
            return;
        }
        class_243 way = target.method_1020(mob.method_19538());
        double step = speed * mob.method_5996(class_5134.field_23719).getValue();
        class_243 next = way.length() <= step ? target : mob.method_19538().method_1019(way.method_1029().method_1021(step));
        mob.lookAlong(way);
        mob.method_5808(next.field_1352, next.field_1351, next.field_1350, mob.yaw, mob.pitch);
        if (next == target) {
            target = null;
        }
    }
}
