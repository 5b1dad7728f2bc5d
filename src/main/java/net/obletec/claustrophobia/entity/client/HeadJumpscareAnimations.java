/*
 * Holds the head's idle animation. The Outer bone's scale has keyframes at 0 and 0.5 seconds, both
 * 1.05 on every axis, so linear interpolation keeps it at a steady 1.05.
 */
package net.obletec.claustrophobia.entity.client;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class HeadJumpscareAnimations {
    public static final class_7184 idle = class_7184.class_7185.method_41818(0.5F).method_41820("Outer", new class_7179(class_7179.class_7183.field_37888, new class_7186[]{new class_7186(0.0F, class_7187.method_41822(1.05F, 1.05F, 1.05F), class_7179.class_7181.field_37884), new class_7186(0.5F, class_7187.method_41822(1.05F, 1.05F, 1.05F), class_7179.class_7181.field_37884)})).method_41821();
}
