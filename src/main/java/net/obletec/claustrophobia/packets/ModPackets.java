package net.obletec.claustrophobia.packets;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.obletec.claustrophobia.entity.ModEntities;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;

public class ModPackets {

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(SpawnHeadC2SPayload.ID, (payload, context) -> {
            class_1937 world = context.player().method_37908();
            HeadJumpscare jumpscare = new HeadJumpscare(ModEntities.HEAD_JUMPSCARE, world);

            // Face the player by turning the entity around from the player's yaw
            jumpscare.method_5808(payload.spawnPos().x, payload.spawnPos().y, payload.spawnPos().z, context.player().method_36454() + 180.0F, 0.0F);

            world.method_8649(jumpscare);
        });

        ServerPlayNetworking.registerGlobalReceiver(SpawnMinerC2SPayload.ID, (payload, context) -> {
            class_1937 world = context.player().method_37908();
            MinerGhostEntity minerGhostEntity = new MinerGhostEntity(ModEntities.MINER_GHOST, world);

            minerGhostEntity.method_5808(payload.spawnPos().x, payload.spawnPos().y, payload.spawnPos().z, context.player().method_36454() + 180.0F, 0.0F);

            world.method_8649(minerGhostEntity);
        });
    }
}
