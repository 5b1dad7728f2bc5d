// Stand-in for Minecraft's Particle (class_703): each tick it ages, dies past its max age, moves by its velocity,
// and the velocity slows to 0.98.
package net.minecraft;

public abstract class class_703 {
    public final class_638 field_3851;
    public double x;
    public double y;
    public double z;
    public double velocityX;
    public double field_3869;
    public double velocityZ;
    public int age;
    public int field_3847;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.field_3851 = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velocityX = velocityX;
        this.field_3869 = velocityY;
        this.velocityZ = velocityZ;
    }

    public void method_3070() {
        if (age++ >= field_3847) {
            dead = true;
            return;
        }
        x += velocityX;
        y += field_3869;
        z += velocityZ;
        velocityX *= 0.98;
        field_3869 *= 0.98;
        velocityZ *= 0.98;
    }

    public boolean isAlive() {
        return !dead;
    }

    public abstract class_3999 method_18122();
}
