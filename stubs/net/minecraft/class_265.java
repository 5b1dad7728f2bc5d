// Stand-in for Minecraft's VoxelShape (class_265). Shapes aren't modelled: every block has this one, never null as in the game.
package net.minecraft;

public final class class_265 {
    static final class_265 SHAPE = new class_265();
}
