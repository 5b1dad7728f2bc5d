// Stand-in for Minecraft's World (class_1937). One world plays both sides here; field_9236 is true only for a class_638.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 random = new class_5819(0);
    /** Block light everywhere: the stand-in has no light sources. */
    public int blockLight;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public record Sound(class_3414 event, double x, double y, double z) {
    }

    public class_1937() {
        this(false);
    }

    protected class_1937(boolean client) {
        this.field_9236 = client;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.AIR.defaultState();
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /** Sets every block of the box between two corners. */
    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2680 state) {
        for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++) {
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++) {
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) {
                    setBlock(new class_2338(x, y, z), state);
                }
            }
        }
    }

    /** Sky light is 15 where only air is above (up to the build limit, 320), else 0. */
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type == class_1944.field_9282) {
            return blockLight;
        }
        for (int y = pos.method_10264() + 1; y < 320; y++) {
            if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) {
                return 0;
            }
        }
        return 15;
    }

    /** A client world plays only what its own player is the source of; a server world sends it to all the others. */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (!field_9236 || source == class_310.method_1551().field_1724) {
            method_8486(x, y, z, sound, category, volume, pitch, false);
        }
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sound.resolve();
        sounds.add(new Sound(sound, x, y, z));
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
    }

    /** Walks the ray from its start to its end, up to the first non-air block. */
    public class_239 method_17742(class_3959 context) {
        class_243 way = context.end().method_1020(context.start());
        double length = way.length();
        class_243 step = way.method_1029();
        for (double t = 0; t <= length; t += 0.05) {
            class_243 at = context.start().method_1019(step.method_1021(t));
            if (!method_8320(new class_2338((int) Math.floor(at.field_1352), (int) Math.floor(at.field_1351), (int) Math.floor(at.field_1350))).method_26215()) {
                return new class_239(class_239.class_240.field_1332, at);
            }
        }
        return new class_239(class_239.class_240.field_1333, context.end());
    }
}
