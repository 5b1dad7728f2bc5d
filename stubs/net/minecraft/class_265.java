// Stand-in for Minecraft's VoxelShape (class_265). Shapes aren't modelled beyond this: air has the empty one, every
// other block a full one.
package net.minecraft;

public final class class_265 {
    static final class_265 EMPTY = new class_265();
    static final class_265 SHAPE = new class_265();

    public boolean method_1110() {
        return this == EMPTY;
    }
}
