// Stand-in for Minecraft's ClientWorld (class_638), with the particle manager's part: factories by type, live particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_638 extends class_1937 {
    public static final Map<class_2396<?>, class_707<?>> PARTICLE_FACTORIES = new HashMap<>();
    public final List<class_703> particles = new ArrayList<>();

    public class_638() {
        super(true);
    }

    @SuppressWarnings("unchecked")
    public void addParticle(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Throws on a missing factory, where Minecraft's particle manager just makes nothing.
        class_707<class_2400> factory = (class_707<class_2400>) Objects.requireNonNull(PARTICLE_FACTORIES.get(type), "no particle factory");
        class_703 particle = factory.method_3090(type, this, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            particles.add(particle);
        }
    }

    @Override
    public void tick() {
        super.tick();
        List.copyOf(particles).forEach(class_703::method_3070);
        particles.removeIf(particle -> !particle.isAlive());
    }
}
