// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest entity of the class within follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private T found;

    /**
     * checkVisibility is ignored in this stub, unlike Minecraft, where it keeps the goal from
     * choosing targets the mob cannot see.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    private boolean inRange(class_1297 entity) {
        double range = mob.method_5996(class_5134.field_23717).getValue();
        return !entity.isRemoved() && mob.method_5858(entity) <= range * range;
    }

    @Override
    public boolean method_6264() {
        found = mob.world.entities.stream().filter(targetClass::isInstance).map(targetClass::cast).filter(this::inRange)
                .min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return found != null;
    }

    @Override
    public boolean method_6266() {
        return mob.target != null && inRange(mob.target);
    }

    @Override
    public void method_6269() {
        mob.target = found;
    }

    @Override
    public void method_6270() {
        mob.target = null;
    }
}
