// Stand-in for Minecraft's SlabBlock (class_2482): bottom by default, a full cube only when double.
package net.minecraft;

public class class_2482 extends class_2248 {
    public static final class_2769<class_2771> field_11501 = new class_2769<>();

    public class_2482(class_2498 soundGroup) {
        super(soundGroup, false);
    }

    @Override
    public class_2680 defaultState() {
        return super.defaultState().with(field_11501, class_2771.field_12681);
    }

    @Override
    boolean isFullCube(class_2680 state) {
        return state.method_11654(field_11501) == class_2771.field_12682;
    }
}
