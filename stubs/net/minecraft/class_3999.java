// Stand-in for Minecraft's ParticleTextureSheet (class_3999).
package net.minecraft;

public enum class_3999 {
    field_17829
}
