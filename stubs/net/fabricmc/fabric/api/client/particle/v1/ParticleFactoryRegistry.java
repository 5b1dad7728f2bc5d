// Stand-in for Fabric API's ParticleFactoryRegistry: makes a type's factory with the sprites that its
// assets/<ns>/particles/<name>.json lists (each texture must exist), for the client world to use.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_707;
import net.minecraft.class_7923;

/**
 * ParticleFactoryRegistry makes the factory at once. In Fabric API, the game's particle manager
 * makes it, and the factory gets its sprites when the particle atlas loads.
 */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        List<class_1058> sprites = new ArrayList<>();
        for (JsonElement texture : class_7923.field_41180.getId(type).json("particles/", ".json").getAsJsonArray("textures")) {
            class_2960 id = class_2960.parse(texture.getAsString());
            id.find("textures/particle/", ".png");
            sprites.add(new class_1058(id));
        }
        class_638.PARTICLE_FACTORIES.put(type, factory.create((age, maxAge) -> sprites.get(age * (sprites.size() - 1) / maxAge)));
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
