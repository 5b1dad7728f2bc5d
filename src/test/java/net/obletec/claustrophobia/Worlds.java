package net.obletec.claustrophobia;

import static org.junit.jupiter.api.Assertions.fail;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_638;
import net.minecraft.class_742;

/** The game's part in the tests: worlds, players, ticking. */
public final class Worlds {
    public static final class_2680 STONE = class_2246.STONE.defaultState();
    public static final class_2680 AIR = class_2246.AIR.defaultState();

    /** Stone with a dark tunnel along z, one block wide and two high, at x 0, y 64 and 65, in the client's world. */
    public static class_1937 tunnel() {
        return tunnel(new class_638());
    }

    public static class_1937 tunnel(class_1937 world) {
        world.fill(-3, 61, -21, 3, 68, 21, STONE);
        world.fill(0, 64, -20, 0, 65, 20, AIR);
        return world;
    }

    /** The tunnel, one block high: room only to crawl. */
    public static class_1937 crawlway() {
        class_1937 world = tunnel();
        world.fill(0, 65, -20, 0, 65, 20, STONE);
        return world;
    }

    /** Open ground: a stone floor at y 63. */
    public static class_1937 ground() {
        class_1937 world = new class_1937();
        world.fill(-40, 63, -40, 40, 63, 40, STONE);
        return world;
    }

    public static class_742 player(class_1937 world, double x, double y, double z, float yaw) {
        class_742 player = new class_742(world);
        player.method_5808(x, y, z, yaw, 0.0F);
        world.method_8649(player);
        return player;
    }

    public static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /** Ticks until done, failing after maxTicks; returns the ticks it took. */
    public static int tickUntil(class_1937 world, int maxTicks, BooleanSupplier done) {
        for (int ticks = 0; ticks <= maxTicks; ticks++) {
            if (done.getAsBoolean()) {
                return ticks;
            }
            world.tick();
        }
        return fail("not reached in " + maxTicks + " ticks");
    }

    public static boolean played(class_1937 world, class_3414 sound) {
        return world.sounds.stream().anyMatch(played -> played.event() == sound);
    }

    /** Calls a method that PlayerMixin merged into the player. */
    public static Object call(class_1657 player, String name, Object... args) throws ReflectiveOperationException {
        for (Method method : player.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(player, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
