// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742): the player this client plays as.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(class_1937 world) {
        super(world);
        class_310.method_1551().field_1724 = this;
    }

    @Override
    public boolean method_7340() {
        return this == class_310.method_1551().field_1724;
    }

    /** The FOV multiplier that the camera uses; 1 here, where no speed or item changes it. */
    public float method_3118() {
        return 1.0F;
    }
}
