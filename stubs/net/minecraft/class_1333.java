// Stand-in for Minecraft's LookControl (class_1333): turns the mob's eyes to the entity's at once.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;

    class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        mob.lookAlong(entity.method_5836(1.0F).method_1020(mob.method_5836(1.0F)));
    }
}
