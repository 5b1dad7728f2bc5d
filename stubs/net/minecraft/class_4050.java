// Stand-in for Minecraft's EntityPose (class_4050): standing, swimming (crawling), crouching.
package net.minecraft;

public enum class_4050 {
    field_18076, field_18079, field_18081
}
