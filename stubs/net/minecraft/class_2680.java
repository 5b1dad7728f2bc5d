// Stand-in for Minecraft's BlockState (class_2680): a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public <T extends Comparable<T>> class_2680 with(class_2769<T> property, T value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        // Any property is accepted here, while Minecraft throws for a property the block lacks.
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // A missing property gives null in this stub, unlike Minecraft, which throws.
        return (T) values.get(property);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public class_265 method_26220(class_1937 world, class_2338 pos) {
        return method_26215() ? class_265.EMPTY : class_265.SHAPE;
    }

    public boolean method_26212(class_1937 world, class_2338 pos) {
        return block.isFullCube(this);
    }

    public class_2498 method_26231() {
        return block.soundGroup;
    }
}
