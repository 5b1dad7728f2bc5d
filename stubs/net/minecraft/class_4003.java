// Stand-in for Minecraft's SpriteBillboardParticle (class_4003): a scaled particle showing a sprite.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    public float field_17867 = 0.1F;
    public class_1058 sprite;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18142(class_4002 spriteProvider) {
        sprite = spriteProvider.method_18138(age, field_3847);
    }
}
