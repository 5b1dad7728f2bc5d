/*
 * Client-side setup that links each of the two mod entity types to a model layer and a renderer,
 * and links the smithing scale particle type to its factory. Each layer is registered with the
 * function that builds its geometry. The renderer that is built later for that entity can then
 * bake the same layer by its key.
 */
package net.obletec.claustrophobia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.obletec.claustrophobia.entity.ModEntities;
import net.obletec.claustrophobia.entity.client.HeadJumpscareModel;
import net.obletec.claustrophobia.entity.client.HeadJumpscareRenderer;
import net.obletec.claustrophobia.entity.client.MinerGhostModel;
import net.obletec.claustrophobia.entity.client.MinerGhostRenderer;
import net.obletec.claustrophobia.particles.ModParticles;
import net.obletec.claustrophobia.particles.custom.SmithingScaleFactory;

public class ClaustrophobiaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		// The layer key registered here must match the one HeadJumpscareRenderer bakes in its
		// constructor.
		EntityModelLayerRegistry.registerModelLayer(HeadJumpscareModel.HEAD_JUMPSCARE, HeadJumpscareModel::getTexturedModelData);
		EntityRendererRegistry.register(ModEntities.HEAD_JUMPSCARE, HeadJumpscareRenderer::new);

		EntityModelLayerRegistry.registerModelLayer(MinerGhostModel.MINER_GHOST, MinerGhostModel::getTexturedModelData);
		EntityRendererRegistry.register(ModEntities.MINER_GHOST, MinerGhostRenderer::new);

		ParticleFactoryRegistry.getInstance().register(ModParticles.SMITHING_SCALE, SmithingScaleFactory::new);
	}
}
