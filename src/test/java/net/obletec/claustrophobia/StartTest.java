/*
 * Checks that starting the mod registers what it needs. On the common side that means five sounds,
 * one particle type, two entity types with their sizes and attribute values, and two
 * client-to-server payloads with server receivers. On the client side it means model layers,
 * entity renderers and the particle factory. ModLoader.start runs once before both tests, and each
 * test then looks the mod's objects up by their claustrophobia ids or keys and compares them.
 */
package net.obletec.claustrophobia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.launch.ModLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.obletec.claustrophobia.entity.ModEntities;
import net.obletec.claustrophobia.entity.client.HeadJumpscareModel;
import net.obletec.claustrophobia.entity.client.HeadJumpscareRenderer;
import net.obletec.claustrophobia.entity.client.MinerGhostModel;
import net.obletec.claustrophobia.entity.client.MinerGhostRenderer;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;
import net.obletec.claustrophobia.packets.SpawnHeadC2SPayload;
import net.obletec.claustrophobia.packets.SpawnMinerC2SPayload;
import net.obletec.claustrophobia.particles.ModParticles;
import net.obletec.claustrophobia.particles.custom.SmithingScaleFactory;
import net.obletec.claustrophobia.sounds.CustomSounds;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() {
        ModLoader.start();
    }

    /**
     * Builds ids in the mod's namespace, so id("jumpscare") names claustrophobia:jumpscare.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("claustrophobia", path);
    }

    @Test
    void commonStartRegistersSoundsParticleEntitiesAndPayloads() {
        // assertSame rather than assertEquals: the registry must hold the very instance kept in
        // the mod's static field, so registration went through that field.
        assertSame(CustomSounds.JUMPSCARE_SOUND, class_7923.field_41172.get(id("jumpscare")));
        assertSame(CustomSounds.AMBIENT_SOUND, class_7923.field_41172.get(id("ambient")));
        assertSame(CustomSounds.WHISPERS, class_7923.field_41172.get(id("whispers")));
        assertSame(CustomSounds.BEHIND_YOU, class_7923.field_41172.get(id("behind_you")));
        assertSame(CustomSounds.SHHHH, class_7923.field_41172.get(id("shhhh")));
        assertSame(ModParticles.SMITHING_SCALE, class_7923.field_41180.get(id("smithing_scale")));

        assertSame(ModEntities.HEAD_JUMPSCARE, class_7923.field_41177.get(id("head_jumpscare")));
        assertSame(ModEntities.MINER_GHOST, class_7923.field_41177.get(id("miner_ghost")));
        // All three sizes are compared through equals, so changing any one of them at registration
        // fails here.
        assertEquals(new class_4048(0.4F, 0.4F, 0.34F), ModEntities.HEAD_JUMPSCARE.dimensions);
        assertEquals(new class_4048(0.6F, 1.8F, 1.53F), ModEntities.MINER_GHOST.dimensions);
        // The entities are built but never added or ticked, so the attribute values read are their
        // starting ones.
        class_1937 world = new class_1937();
        assertEquals(40.0, new HeadJumpscare(ModEntities.HEAD_JUMPSCARE, world).method_5996(class_5134.field_23717).getValue());
        assertEquals(0.32, new MinerGhostEntity(ModEntities.MINER_GHOST, world).method_5996(class_5134.field_23719).getValue());

        // Both halves of each payload are needed: the codec lets the client send it, and the
        // server receiver is what acts on it when EntityBehaviourTest spawns through
        // ClientPlayNetworking.send.
        assertTrue(PayloadTypeRegistry.playC2S().codecs.containsKey(SpawnHeadC2SPayload.ID));
        assertTrue(PayloadTypeRegistry.playC2S().codecs.containsKey(SpawnMinerC2SPayload.ID));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(SpawnHeadC2SPayload.ID));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(SpawnMinerC2SPayload.ID));
    }

    @Test
    void clientStartRegistersModelLayersRenderersAndParticleFactory() {
        // The keys are the models' own static layer constants, so a layer registered under a
        // separately built id would not match.
        assertTrue(class_5599.LAYERS.containsKey(HeadJumpscareModel.HEAD_JUMPSCARE));
        assertTrue(class_5599.LAYERS.containsKey(MinerGhostModel.MINER_GHOST));
        // One empty context serves both factories, and each factory is actually called, so the
        // test proves that it builds the mod's renderer class and not merely that it is present.
        class_5617.class_5618 context = new class_5617.class_5618();
        assertInstanceOf(HeadJumpscareRenderer.class, EntityRendererRegistry.FACTORIES.get(ModEntities.HEAD_JUMPSCARE).create(context));
        assertInstanceOf(MinerGhostRenderer.class, EntityRendererRegistry.FACTORIES.get(ModEntities.MINER_GHOST).create(context));
        // The factory is looked up by the same particle type object that the common test found in
        // the registry.
        assertInstanceOf(SmithingScaleFactory.class, class_638.PARTICLE_FACTORIES.get(ModParticles.SMITHING_SCALE));
    }
}
