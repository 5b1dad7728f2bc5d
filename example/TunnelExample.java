// The game's part, for a try of the mod: starts it through the loader stand-in, builds a dark one-block-wide tunnel
// with a player in it, ticks the world the given number of times and prints what the mod did.
import net.fabricmc.loader.launch.ModLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.obletec.claustrophobia.api.FovModifierInterface;

public class TunnelExample {
    public static void main(String[] args) {
        ModLoader.start();
        // The client's world, where the player's effects play: a stone block with a tunnel along z, one block wide
        // and two high, at x 0 and y 64 to 65.
        class_1937 world = new class_638();
        world.fill(-3, 61, -21, 3, 68, 21, class_2246.STONE.defaultState());
        world.fill(0, 64, -20, 0, 65, 20, class_2246.AIR.defaultState());
        class_742 player = new class_742(world);
        player.method_5808(0.5, 64.0, 0.5, 0.0F, 0.0F);
        world.method_8649(player);

        int ticks = Integer.parseInt(args[0]);
        for (int tick = 1; tick <= ticks; tick++) {
            world.tick();
            if (tick % 20 == 0 || tick == ticks) {
                System.out.printf("tick %d: FOV multiplier %.3f, camera %.3f%n", tick, ((FovModifierInterface) player).getFovMultiplier(), player.method_3118());
            }
        }
        world.sounds.forEach(sound -> System.out.printf("sound %s at (%.1f, %.1f, %.1f)%n", sound.event(), sound.x(), sound.y(), sound.z()));
        player.chat.forEach(line -> System.out.println("chat: " + line.getString()));
        world.entities.forEach(entity -> System.out.printf("entity %s at %s%n", entity.getClass().getSimpleName(), entity.method_24515()));
    }
}
