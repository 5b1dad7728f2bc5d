// Stand-in for Minecraft's Random (class_5819), over java.util.Random so that it can be seeded.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public class_5819(long seed) {
        super(seed);
    }

    public float method_43057() {
        return nextFloat();
    }
}
