// Stand-in for Minecraft's LivingEntity (class_1309): attributes from its type's defaults, health, held items.
package net.minecraft;

import com.google.common.collect.ImmutableList;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        Objects.requireNonNull(class_5135.DEFAULTS.get(type), "no default attributes for this entity type")
                .values.forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = (float) method_5996(class_5134.field_23716).getValue();
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public float getHealth() {
        return health;
    }

    /**
     * Health falls by the full amount, even below zero, with no armor, hurt cooldown or death as
     * in the game.
     */
    public void damage(float amount) {
        if (!invulnerable) {
            health -= amount;
        }
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.EMPTY);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    /** How far the body leans into the crawling pose. */
    public float method_6024(float tickDelta) {
        // The value snaps between 0 and 1 with the pose, whereas the game eases it over several
        // ticks.
        return method_18376() == class_4050.field_18079 ? 1.0F : 0.0F;
    }

    public ImmutableList<class_4050> method_24831() {
        return ImmutableList.of(class_4050.field_18076);
    }
}
