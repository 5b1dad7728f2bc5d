// The game's part, for a try of the mod: starts it through the loader stand-in, builds a dark one-block-wide tunnel
// with a player in it, ticks the world the given number of times and prints what the mod did.
import net.fabricmc.loader.launch.ModLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_742;
import net.obletec.claustrophobia.api.FovModifierInterface;

public class TunnelExample {
    public static void main(String[] args) {
        ModLoader.start();
        class_1937 world = new class_1937();
        // Stone from x -3 to 3, y 61 to 68, z -21 to 21, with a tunnel along z two blocks high at x 0, y 64 and 65.
        for (int x = -3; x <= 3; x++) {
            for (int y = 61; y <= 68; y++) {
                for (int z = -21; z <= 21; z++) {
                    if (x != 0 || y < 64 || y > 65 || Math.abs(z) > 20) {
                        world.setBlock(new class_2338(x, y, z), class_2246.STONE.defaultState());
                    }
                }
            }
        }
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
