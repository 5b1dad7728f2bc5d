// Stand-in for Minecraft's HitResult (class_239).
package net.minecraft;

public record class_239(class_240 type, class_243 pos) {
    public class_240 method_17783() {
        return type;
    }

    public class_243 method_17784() {
        return pos;
    }

    public enum class_240 {
        /**
         * Only two hit types exist in this stub; Minecraft's also has one for entities.
         */
        field_1333, field_1332
    }
}
