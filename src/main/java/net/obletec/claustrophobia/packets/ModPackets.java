package net.obletec.claustrophobia.packets;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.obletec.claustrophobia.entity.ModEntities;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;

import org.joml.Vector3f;

public class ModPackets {
    /** The jumpscare's ray reaches 64 blocks from the eyes, and a head goes up to a block past its hit. */
    private static final double MAX_SPAWN_DISTANCE = 68.0;
    /** The client sends spawns of one kind far more seldom than once a second. */
    private static final int MIN_SPAWN_TICKS = 20;
    private static final Map<class_1657, Integer> LAST_HEAD_SPAWNS = new WeakHashMap<>();
    private static final Map<class_1657, Integer> LAST_MINER_SPAWNS = new WeakHashMap<>();

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(SpawnHeadC2SPayload.ID, (payload, context) -> {
            if (!maySpawn(context.player(), payload.spawnPos(), LAST_HEAD_SPAWNS)) {
                return;
            }
            class_1937 world = context.player().method_37908();
            HeadJumpscare jumpscare = new HeadJumpscare(ModEntities.HEAD_JUMPSCARE, world);

            // Face the player by turning the entity around from the player's yaw
            jumpscare.method_5808(payload.spawnPos().x, payload.spawnPos().y, payload.spawnPos().z, context.player().method_36454() + 180.0F, 0.0F);

            world.method_8649(jumpscare);
        });

        ServerPlayNetworking.registerGlobalReceiver(SpawnMinerC2SPayload.ID, (payload, context) -> {
            if (!maySpawn(context.player(), payload.spawnPos(), LAST_MINER_SPAWNS)) {
                return;
            }
            class_1937 world = context.player().method_37908();
            MinerGhostEntity minerGhostEntity = new MinerGhostEntity(ModEntities.MINER_GHOST, world);

            minerGhostEntity.method_5808(payload.spawnPos().x, payload.spawnPos().y, payload.spawnPos().z, context.player().method_36454() + 180.0F, 0.0F);

            world.method_8649(minerGhostEntity);
        });
    }

    /** A spawn must lie near the player who sent it, and come at least MIN_SPAWN_TICKS after their last one of its kind. */
    private static boolean maySpawn(class_1657 player, Vector3f pos, Map<class_1657, Integer> lastSpawns) {
        boolean near = pos.distance((float) player.method_23317(), (float) player.method_23318(), (float) player.method_23321()) <= MAX_SPAWN_DISTANCE;
        Integer last = lastSpawns.get(player);
        if (!near || (last != null && player.field_6012 - last < MIN_SPAWN_TICKS)) {
            return false;
        }
        lastSpawns.put(player, player.field_6012);
        return true;
    }
}
