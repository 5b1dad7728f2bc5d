// Stand-in for Minecraft's Block (class_2248): its sound group and whether it fills its cube.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    final class_2498 soundGroup;
    private final boolean fullCube;

    public class_2248(class_2498 soundGroup, boolean fullCube) {
        this.soundGroup = soundGroup;
        this.fullCube = fullCube;
    }

    public class_2680 defaultState() {
        return new class_2680(this, Map.of());
    }

    boolean isFullCube(class_2680 state) {
        return fullCube;
    }
}
