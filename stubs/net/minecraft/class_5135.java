// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): each living type's defaults, the player's built in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(
            class_1299.field_6097, new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).build()));
}
