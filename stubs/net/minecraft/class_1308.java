// Stand-in for Minecraft's MobEntity (class_1308): goals set up on creation, then each server tick the target and
// goal selectors, navigation and the ambient sound.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333(this);
    class_1309 target;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) {
            method_5959();
        }
    }

    protected void method_5959() {
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (world.field_9236) {
            return;
        }
        // Both selectors make a full pass every tick. The game's mob does so only every other tick
        // and in between just ticks the running goals.
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        class_3414 ambient = method_5994();
        if (ambient != null && random.nextInt(1000) < ambientSoundChance++) {
            ambientSoundChance = -80;
            world.method_43128(null, x, y, z, ambient, class_3419.field_15256, 1.0F, 1.0F);
        }
    }

    @Nullable
    protected class_3414 method_5994() {
        return null;
    }

    public class_1309 method_5968() {
        return target;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public boolean method_5947() {
        return false;
    }

    /**
     * Only the base attack damage is applied, with no knockback or enchantments as in the game.
     */
    public boolean method_6121(class_1297 target) {
        if (target instanceof class_1309 living) {
            living.damage((float) method_5996(class_5134.field_23721).getValue());
        }
        return true;
    }
}
