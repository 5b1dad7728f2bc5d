/*
 * Drives the two entities through whole lives in built worlds. Each one is spawned as the mod does
 * it, by sending a spawn payload from the client and taking the last entity the server's receiver
 * added. The tests cover the head turning to the player and vanishing once seen or after 1200
 * ticks, the ghost's held item, wandering, leaving and postures under low ceilings, the distance
 * and rate checks on spawns, and the ghost's jumpscare range. Worlds supplies the worlds, players
 * and tick loops, and most tests build a fresh world.
 */
package net.obletec.claustrophobia.entity.custom;

import static net.obletec.claustrophobia.Worlds.played;
import static net.obletec.claustrophobia.Worlds.tick;
import static net.obletec.claustrophobia.Worlds.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.launch.ModLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1355;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_3417;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.class_742;
import net.obletec.claustrophobia.Worlds;
import net.obletec.claustrophobia.packets.SpawnHeadC2SPayload;
import net.obletec.claustrophobia.packets.SpawnMinerC2SPayload;
import net.obletec.claustrophobia.sounds.CustomSounds;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityBehaviourTest {
    @BeforeAll
    static void start() {
        ModLoader.start();
    }

    /** Spawns through the payload, as the mod does, and returns what the server's receiver spawned. */
    private static class_1297 spawn(class_1937 world, SpawnHeadC2SPayload head, SpawnMinerC2SPayload miner) {
        // Exactly one of the two payloads is meant to be non-null; if both are given, the head is
        // sent.
        ClientPlayNetworking.send(head != null ? head : miner);
        // Relies on the receiver adding the entity during send; after a refused spawn this would
        // return an older entity instead.
        return world.entities.get(world.entities.size() - 1);
    }

    private static List<?> goals(MinerGhostEntity ghost) throws ReflectiveOperationException {
        // Reaches the goal list through the mob's selector field by reflection, so the test can
        // count the goals registered on the ghost.
        Field selector = class_1308.class.getDeclaredField("field_6201");
        selector.setAccessible(true);
        Field goals = class_1355.class.getDeclaredField("goals");
        goals.setAccessible(true);
        return (List<?>) goals.get(selector.get(ghost));
    }

    private static boolean jumpscareSoundPlayed(class_1937 world) {
        // Any of the three sounds counts, so the tests pass whichever one the entity picks.
        return played(world, class_3417.field_14713) || played(world, CustomSounds.JUMPSCARE_SOUND) || played(world, CustomSounds.AMBIENT_SOUND);
    }

    @Test
    void headFacesThePlayerAndVanishesWithASoundOnceLookedAt() {
        class_1937 world = Worlds.ground();
        Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        // Its middle at the player's eyes, five blocks ahead.
        HeadJumpscare head = (HeadJumpscare) spawn(world, new SpawnHeadC2SPayload(new Vector3f(0.5F, 65.42F, 5.5F)), null);
        // Yaw 180 faces north, back toward the player at z 0.5, who looks south with yaw 0.
        assertEquals(180.0F, head.method_36454());
        // Because it is looked at from the moment it spawns, it must be gone within 5 ticks, or
        // tickUntil fails the test.
        tickUntil(world, 5, head::isRemoved);
        assertTrue(jumpscareSoundPlayed(world));
    }

    @Test
    void headLookedAwayFromStaysUnhurtUntilTick1200() {
        class_1937 world = Worlds.ground();
        // At yaw 180 the player faces north, away from the head at z 5.5, so the head is never
        // looked at.
        Worlds.player(world, 0.5, 64.0, 0.5, 180.0F);
        HeadJumpscare head = (HeadJumpscare) spawn(world, new SpawnHeadC2SPayload(new Vector3f(0.5F, 65.42F, 5.5F)), null);
        tick(world, 1199);
        assertFalse(head.isRemoved());
        // The hit is ignored, and health stays at 5.0 after 100 damage.
        head.damage(100.0F);
        assertEquals(5.0F, head.getHealth());
        // Tick 1200 removes the head quietly: the timeout plays none of the jumpscare sounds.
        world.tick();
        assertTrue(head.isRemoved());
        assertFalse(jumpscareSoundPlayed(world));
    }

    @Test
    void minerGhostHoldsAPickaxeWhispersWandersAndLeaves() throws Exception {
        class_1937 world = Worlds.ground();
        class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
        MinerGhostEntity ghost = (MinerGhostEntity) spawn(world, null, new SpawnMinerC2SPayload(new Vector3f(0.5F, 64.0F, 0.5F)));
        // The sender is moved 500 blocks off, so no player is within the ghost's reach and it
        // keeps wandering.
        player.method_5808(500.0, 64.0, 500.0, 0.0F, 0.0F);
        world.tick();
        // The main-hand item is already set by the first tick.
        assertSame(class_1802.field_8403, ghost.method_6047().method_7909());
        // A new wander target every 60 ticks; after about seven it is gone.
        int ticks = 1 + tickUntil(world, 1000, ghost::isRemoved);
        assertTrue(ticks >= 7 * 60 && ticks <= 11 * 60, "left after " + ticks);
        // A Manhattan distance of more than one block from the spawn point shows that it moved.
        assertTrue(Math.abs(ghost.method_23317() - 0.5) + Math.abs(ghost.method_23321() - 0.5) > 1.0);
        assertTrue(played(world, CustomSounds.WHISPERS));
        // The ghost is expected to have registered exactly one goal.
        assertEquals(1, goals(ghost).size());

        // In a one-block-wide trench, whose wander targets lie at block centres, it walks along.
        class_1937 trench = Worlds.ground();
        // Raising the floor to y 64, except along x 0, leaves a trench one block wide that runs
        // along z only.
        trench.fill(-40, 64, -40, 40, 64, 40, Worlds.STONE);
        trench.fill(0, 64, -20, 0, 64, 20, Worlds.AIR);
        class_742 sender = Worlds.player(trench, 0.5, 64.0, 0.5, 0.0F);
        MinerGhostEntity walker = (MinerGhostEntity) spawn(trench, null, new SpawnMinerC2SPayload(new Vector3f(0.5F, 64.0F, 0.5F)));
        sender.method_5808(500.0, 65.0, 500.0, 0.0F, 0.0F);
        tick(trench, 300);
        // Moving more than one block along z shows that it walked down the trench.
        assertTrue(Math.abs(walker.method_23321() - 0.5) > 1.0);
    }

    @Test
    void minerGhostCrouchesUnderTopSlabsAndCrawlsUnderBottomSlabsAndLowCeilings() {
        class_2680 slab = class_2246.STONE_SLAB.defaultState();
        // Each row gives the ceiling block at y 65, then the expected pose, speed and height.
        // 0.192 is 0.6 of the standing 0.32: a top slab leaves room to crouch at height 1.5, a
        // bottom slab or stone forces a crawl at 0.6, and air lets it stand at 1.8.
        Object[][] cases = {
                {slab.with(class_2482.field_11501, class_2771.field_12679), class_4050.field_18081, 0.192, 1.5F},
                {slab, class_4050.field_18079, 0.192, 0.6F},
                {Worlds.STONE, class_4050.field_18079, 0.192, 0.6F},
                {Worlds.AIR, class_4050.field_18076, 0.32, 1.8F}};
        for (Object[] ceiling : cases) {
            class_1937 world = Worlds.ground();
            // The ghost stands at y 64 on the y 63 floor, so a ceiling at y 65 fills the second
            // block of its height.
            world.fill(-40, 65, -40, 40, 65, 40, (class_2680) ceiling[0]);
            class_742 player = Worlds.player(world, 0.5, 64.0, 0.5, 0.0F);
            MinerGhostEntity ghost = (MinerGhostEntity) spawn(world, null, new SpawnMinerC2SPayload(new Vector3f(0.5F, 64.0F, 0.5F)));
            // Moving the player away keeps the ghost from jumpscaring anyone during the 5 ticks.
            player.method_5808(500.0, 64.0, 500.0, 0.0F, 0.0F);
            tick(world, 5);
            assertEquals(ceiling[1], ghost.method_18376());
            assertEquals(ceiling[2], ghost.method_5996(class_5134.field_23719).getValue());
            assertEquals(ceiling[3], ghost.method_17682());
            // Out in the open again it stands up.
            world.fill(-40, 65, -40, 40, 65, 40, Worlds.AIR);
            tick(world, 5);
            assertEquals(class_4050.field_18076, ghost.method_18376());
            // Both the pose and the ghost's own crouching and crawling flags must clear, so no
            // posture is left half set.
            assertFalse(ghost.crouching || ghost.crawling);
        }
    }

    @Test
    void spawnsFarFromTheSenderOrSoonAfterAnotherAreRefused() {
        class_1937 world = Worlds.ground();
        Worlds.player(world, 0.5, 64.0, 0.5, 180.0F);
        // Heads and ghosts run in the same world. The ghost's near spawn still succeeds right
        // after the head's, so a refusal for a recent spawn does not carry over from one kind to
        // the other.
        for (boolean head : new boolean[] {true, false}) {
            // far is 500 blocks from the sender at z 0.5, while near is 5 blocks away.
            Vector3f far = new Vector3f(0.5F, 64.0F, 500.5F);
            Vector3f near = new Vector3f(0.5F, 64.0F, 5.5F);
            int entities = world.entities.size();
            ClientPlayNetworking.send(head ? new SpawnHeadC2SPayload(far) : new SpawnMinerC2SPayload(far));
            assertEquals(entities, world.entities.size());
            // Two near requests are sent back to back, and only the first goes through, so the
            // count rises by exactly one.
            ClientPlayNetworking.send(head ? new SpawnHeadC2SPayload(near) : new SpawnMinerC2SPayload(near));
            ClientPlayNetworking.send(head ? new SpawnHeadC2SPayload(near) : new SpawnMinerC2SPayload(near));
            assertEquals(entities + 1, world.entities.size());
        }
    }

    @Test
    void minerGhostJumpscaresOnlyAPlayerWithinReach() {
        class_1937 world = Worlds.ground();
        // At 30 blocks along z this player is out of reach, so after 40 ticks the ghost remains
        // and health stays at 20.
        class_742 far = Worlds.player(world, 0.5, 64.0, 30.5, 0.0F);
        MinerGhostEntity ghost = (MinerGhostEntity) spawn(world, null, new SpawnMinerC2SPayload(new Vector3f(0.5F, 64.0F, 0.5F)));
        tick(world, 40);
        assertFalse(ghost.isRemoved());
        assertEquals(20.0F, far.getHealth());

        // The second player is placed 2 blocks off on x from wherever the ghost has wandered to by
        // now.
        class_742 near = Worlds.player(world, ghost.method_23317() + 2.0, 64.0, ghost.method_23321(), 0.0F);
        tickUntil(world, 40, ghost::isRemoved);
        // The jumpscare costs 2 health, from 20 to 18, and removes the ghost.
        assertEquals(18.0F, near.getHealth());
        assertTrue(jumpscareSoundPlayed(world));
    }
}
