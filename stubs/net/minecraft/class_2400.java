// Stand-in for Minecraft's SimpleParticleType (class_2400): a particle type that is its own parameters.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> {
    public class_2400(boolean alwaysShow) {
    }
}
