/*
 * Checks the behaviour PlayerMixin adds to players: the view narrowing in tunnels, the
 * opening-size and mineshaft checks, ambient and phantom mining sounds, the whispered warning with
 * a head spawn, and ghost spawning. Methods merged into the player are reached by name through
 * Worlds.call, and the jumpscare timer field is reached by reflection. Random events are awaited
 * with tickUntil up to large tick limits, so each test waits for an outcome rather than a fixed
 * tick.
 */
package net.obletec.claustrophobia.mixin;

import static net.obletec.claustrophobia.Worlds.call;
import static net.obletec.claustrophobia.Worlds.played;
import static net.obletec.claustrophobia.Worlds.tick;
import static net.obletec.claustrophobia.Worlds.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.loader.launch.ModLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4050;
import net.minecraft.class_742;
import net.obletec.claustrophobia.Worlds;
import net.obletec.claustrophobia.api.FovModifierInterface;
import net.obletec.claustrophobia.api.FovModifierInterface.MineshaftReturn;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;
import net.obletec.claustrophobia.sounds.CustomSounds;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayerMixinTest {
    @BeforeAll
    static void start() {
        ModLoader.start();
    }

    private static class_742 crawler(class_1937 world) {
        class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        // Sets the crawling pose directly, so openingSize and isInMineshaft see a crawler from the
        // first call.
        player.method_18380(class_4050.field_18079);
        return player;
    }

    private static List<class_1937.Sound> sounds(class_1937 world, class_3414 event) {
        return world.sounds.stream().filter(sound -> sound.event() == event).toList();
    }

    private static boolean isStone(class_1937 world, class_1937.Sound sound) {
        // Picks the block at the sound's position; not being air means the sound came from stone.
        return !world.method_8320(new class_2338((int) sound.x(), (int) sound.y(), (int) sound.z())).method_26215();
    }

    @Test
    void viewNarrowsInATunnelAndWidensUnderTheSky() {
        class_1937 world = Worlds.tunnel();
        class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        FovModifierInterface view = (FovModifierInterface) player;
        // The first tick sets the starting value, so the 0.02 drop after 10 more ticks shows a
        // step of 0.002 per tick.
        world.tick();
        double start = view.getFovMultiplier();
        tick(world, 10);
        assertEquals(start - 0.02, view.getFovMultiplier(), 1.0E-9);
        tick(world, 200);
        // After 200 more ticks it settles near 1.1 - 1/3, about 0.767, in this one-block tunnel.
        assertEquals(1.1 - 1.0 / 3.0, view.getFovMultiplier(), 0.002);
        // The camera value matches exactly, which shows that ClientPlayerMixin multiplied the
        // player's value into an unchanged 1.0.
        assertEquals((float) view.getFovMultiplier(), player.method_3118());

        // The stone block reaches only to x 3, so at x 10.5 the player stands in the open.
        player.method_5808(10.5, 64.0, 0.5, 0.0F, 0.0F);
        world.tick();
        double outside = view.getFovMultiplier();
        world.tick();
        // Widening moves at the same 0.002 per tick, this time upward.
        assertEquals(outside + 0.002, view.getFovMultiplier(), 1.0E-9);
        tick(world, 200);
        assertEquals(1.0F, player.method_3118(), 0.002);
    }

    @Test
    void openingSizeIsTheNarrowestGapAndZeroWhenCrawlingLow() throws Exception {
        class_1937 world = Worlds.tunnel();
        class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        // openingSize takes the player as its argument as well; the one-block tunnel gives 1.
        assertEquals(1, call(player, "openingSize", player));
        world.fill(-1, 64, -20, 1, 67, 20, Worlds.AIR);
        assertEquals(2, call(player, "openingSize", player));
        player.method_5808(10.5, 64.0, 0.5, 0.0F, 0.0F);
        // In open space with nothing around, the result is 5.
        assertEquals(5, call(player, "openingSize", player));

        class_742 crawler = crawler(Worlds.crawlway());
        // A crawler in the one-high crawlway gets 0.
        assertEquals(0, call(crawler, "openingSize", crawler));
    }

    @Test
    void ambienceRollsPlayNearThePlayer() {
        class_1937 world = Worlds.crawlway();
        crawler(world);
        List<class_3414> ambience = List.of(CustomSounds.AMBIENT_SOUND, CustomSounds.WHISPERS, CustomSounds.SHHHH);
        // Waits up to 300,000 ticks until field_14726 and all three mod ambience sounds have each
        // played at least once.
        tickUntil(world, 300_000, () -> played(world, class_3417.field_14726) && ambience.stream().allMatch(sound -> played(world, sound)));
        for (class_3414 event : ambience) {
            class_1937.Sound sound = sounds(world, event).get(0);
            // The first play of each ambience sound lies within 1.5 blocks of the player on every
            // axis.
            assertTrue(Math.abs(sound.x() - 0.5) <= 1.5 && Math.abs(sound.y() - 64.0) <= 1.5 && Math.abs(sound.z() - 0.5) <= 1.5, event + " far off");
        }
        // The mineshaft sounds come from two blocks behind the player, who faces south (+z).
        class_1937.Sound mineshaft = sounds(world, class_3417.field_14726).get(0);
        // The player stands at z 0.5 and faces +z, so two blocks behind is z -1.5.
        assertEquals(-1.5, mineshaft.z());
    }

    @Test
    void phantomMiningStepsAndDoorsPlayAtBlocksAroundThePlayer() {
        class_1937 world = Worlds.crawlway();
        crawler(world);
        // The first run starts at once, so three sounds arrive well within 100 ticks.
        tickUntil(world, 100, () -> world.sounds.size() >= 3);
        // The first run starts at once: two hits on one stone block, then it breaks.
        List<class_1937.Sound> mining = world.sounds.subList(0, 3);
        assertEquals(List.of("minecraft:block.stone.hit", "minecraft:block.stone.hit", "minecraft:block.stone.break"), mining.stream().map(sound -> sound.event().toString()).toList());
        // All three sounds share one position, and that position is stone.
        assertTrue(mining.stream().allMatch(sound -> sound.x() == mining.get(0).x() && sound.y() == mining.get(0).y() && sound.z() == mining.get(0).z() && isStone(world, sound)));

        // It then waits for stone step sounds and field_14562, and every step sound must come from
        // a stone block.
        tickUntil(world, 300_000, () -> world.sounds.stream().anyMatch(sound -> sound.event().toString().equals("minecraft:block.stone.step")) && played(world, class_3417.field_14562));
        assertTrue(world.sounds.stream().filter(sound -> sound.event().toString().equals("minecraft:block.stone.step")).allMatch(sound -> isStone(world, sound)));

        // On the server, the player's tick plays nothing.
        class_1937 server = Worlds.tunnel(new class_1937());
        class_1657 player = new class_1657(server);
        player.method_5808(0.5, 64.0, 0.5, 0.0F, 0.0F);
        server.method_8649(player);
        tick(server, 100);
        assertTrue(server.sounds.isEmpty());
    }

    @Test
    void mineshaftNeedsACeilingTheGroundAndWallsAlongAnAxis() throws Exception {
        class_1937 world = Worlds.tunnel();
        class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        // In the z tunnel the result is true with axis field_11051; the second flag turns true
        // only for the crawler below.
        assertEquals(new MineshaftReturn(true, false, class_2350.class_2351.field_11051), call(player, "isInMineshaft", player));
        player.method_5808(0.5, 65.0, 0.5, 0.0F, 0.0F);
        // One block up, the player is off the tunnel floor, so the result is false with
        // field_11052.
        assertEquals(new MineshaftReturn(false, false, class_2350.class_2351.field_11052), call(player, "isInMineshaft", player));

        class_1937 alongX = new class_1937();
        alongX.fill(-21, 61, -3, 21, 68, 3, Worlds.STONE);
        alongX.fill(-20, 64, 0, 20, 65, 0, Worlds.AIR);
        class_742 walker = Worlds.player(alongX, 0.5, 64.0, 0.5, 0.0F);
        assertEquals(new MineshaftReturn(true, false, class_2350.class_2351.field_11048), call(walker, "isInMineshaft", walker));
        // Widening the x tunnel to three blocks takes away the side walls next to the player, so
        // it no longer counts.
        alongX.fill(-20, 64, -1, 20, 65, 1, Worlds.AIR);
        assertEquals(new MineshaftReturn(false, false, class_2350.class_2351.field_11052), call(walker, "isInMineshaft", walker));

        class_742 crawler = crawler(Worlds.crawlway());
        assertEquals(new MineshaftReturn(true, true, class_2350.class_2351.field_11051), call(crawler, "isInMineshaft", crawler));
    }

    @Test
    void behindYouJumpscareWarnsAndSpawnsAHeadFacingThePlayer() throws Exception {
        class_1937 world = Worlds.tunnel();
        class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        // Waits up to a million ticks for the first chat line, the warning that comes with the
        // head.
        tickUntil(world, 1_000_000, () -> !player.chat.isEmpty());
        assertEquals("It whispers to you: i'm behind you...", player.chat.get(0).getString());
        assertTrue(played(world, CustomSounds.BEHIND_YOU));
        HeadJumpscare head = world.entities.stream().filter(entity -> entity instanceof HeadJumpscare && entity.field_6012 == 0)
                .map(HeadJumpscare.class::cast).findFirst().orElseThrow();
        // Yaw 180 faces north, opposite the player's yaw 0.
        assertEquals(180.0F, head.method_36454());

        // After a long wait, a jumpscare comes at each roll, and the ray can put the head at the wall ahead.
        Field wait = class_1657.class.getDeclaredField("timeSinceLastJumpscare");
        wait.setAccessible(true);
        class_1937 later = Worlds.tunnel();
        class_742 waiting = Worlds.player(later, 0.5, 64.0, 0.5, 0.0F);
        Predicate<class_1297> headAtTheWall = entity -> entity instanceof HeadJumpscare && entity.method_23321() > 20;
        // The timer is set to 50,000 before every tick, so each roll counts as a long wait; the
        // loop stops after 100 ticks or once a head lies past z 20, at the tunnel's end wall at z
        // 21.
        for (int ticks = 0; ticks < 100 && later.entities.stream().noneMatch(headAtTheWall); ticks++) {
            wait.setInt(waiting, 50_000);
            later.tick();
        }
        assertTrue(later.entities.stream().anyMatch(headAtTheWall));
    }

    @Test
    void minerGhostSpawnsOnAFreeSpotNearby() throws Exception {
        class_1937 world = Worlds.crawlway();
        class_742 player = crawler(world);
        // Inside stone there is no free spot to send a ghost to.
        assertNull(call(player, "randomSpawn", world, world.random, new class_2338(2, 64, 0), new class_2338(0, 0, 0)));
        tickUntil(world, 1_000_000, () -> world.entities.stream().anyMatch(MinerGhostEntity.class::isInstance));
        MinerGhostEntity ghost = world.entities.stream().filter(MinerGhostEntity.class::isInstance).map(MinerGhostEntity.class::cast).findFirst().orElseThrow();
        // The ghost found later stands in air at floor level y 64, within the tunnel's 20-block
        // reach on x and z.
        assertTrue(world.method_8320(ghost.method_24515()).method_26215());
        assertEquals(64, ghost.method_31478());
        assertTrue(Math.abs(ghost.method_31477()) <= 20 && Math.abs(ghost.method_31479()) <= 20);
        assertFalse(ghost.isRemoved());
    }
}
