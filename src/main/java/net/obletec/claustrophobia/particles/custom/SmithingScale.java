/*
 * A client particle built by SmithingScaleFactory. At creation it sets a random field_17867 and a
 * fixed 40 in field_3847. On each tick it runs the parent update, lowers field_3869 by 0.175, and
 * reapplies the sprite provider.
 */
package net.obletec.claustrophobia.particles.custom;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

public class SmithingScale extends class_4003 {
    private final class_4002 spriteProvider;

    protected SmithingScale(class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        super(clientWorld, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;
        // For example, a random draw of 0.4 gives 0.25 * 0.4 + 0.1 = 0.2.
        field_17867 = 0.25F * this.field_3851.method_8409().method_43057() + 0.1F;
        field_3847 = 40;

        method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Sink a little every tick
        this.field_3869 -= 0.175F;
        // This repeats the constructor's sprite-provider call after every update.
        method_18142(this.spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
}
