// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public class class_2498 {
    public static final class_2498 STONE = new class_2498("stone");

    private final class_3414 breakSound;
    private final class_3414 stepSound;
    private final class_3414 hitSound;

    /**
     * Unlike Minecraft's, it has no volume, pitch, place or fall sound.
     */
    class_2498(String name) {
        this.breakSound = class_3417.of("block." + name + ".break");
        this.stepSound = class_3417.of("block." + name + ".step");
        this.hitSound = class_3417.of("block." + name + ".hit");
    }

    public class_3414 method_10595() {
        return breakSound;
    }

    public class_3414 method_10594() {
        return stepSound;
    }

    public class_3414 method_10596() {
        return hitSound;
    }
}
