/*
 * Carries the position where the client asks for a miner ghost. ModPackets registers a receiver
 * under ID that checks distance and spawn rate before spawning a MinerGhostEntity at spawnPos.
 */
package net.obletec.claustrophobia.packets;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.obletec.claustrophobia.Claustrophobia;

import org.joml.Vector3f;

public record SpawnMinerC2SPayload(Vector3f spawnPos) implements class_8710 {
    public static final class_2960 SPAWN_MINER_GHOST = class_2960.method_60655(Claustrophobia.MOD_ID, "spawn_miner_ghost");
    public static final class_8710.class_9154<SpawnMinerC2SPayload> ID = new class_8710.class_9154<>(SPAWN_MINER_GHOST);
    /**
     * The codec writes the vector from spawnPos and rebuilds the record through its constructor,
     * so the payload is just that one Vector3f.
     */
    public static final class_9139<class_9129, SpawnMinerC2SPayload> CODEC = class_9139.method_56434(class_9135.field_48558, SpawnMinerC2SPayload::spawnPos, SpawnMinerC2SPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Returns the same static ID that ModPackets registers its miner receiver with.
        return ID;
    }
}
