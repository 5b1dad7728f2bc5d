package net.obletec.claustrophobia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.obletec.claustrophobia.entity.ModEntities;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;
import net.obletec.claustrophobia.packets.ModPackets;
import net.obletec.claustrophobia.packets.SpawnHeadC2SPayload;
import net.obletec.claustrophobia.packets.SpawnMinerC2SPayload;
import net.obletec.claustrophobia.particles.ModParticles;
import net.obletec.claustrophobia.sounds.CustomSounds;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Claustrophobia implements ModInitializer {
	public static final String MOD_ID = "claustrophobia";
	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Sounds, particles and entities are set up first; the attribute and payload registrations
	 * below depend on the entity types and payload types already existing.
	 */
	@Override
	public void onInitialize() {
		CustomSounds.initialize();
		ModParticles.register();
		// The body only logs. Calling it forces ModEntities to load, and its static fields
		// register both entity types before the lines below read them.
		ModEntities.registerModEntities();
		FabricDefaultAttributeRegistry.register(ModEntities.HEAD_JUMPSCARE, HeadJumpscare.createAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.MINER_GHOST, MinerGhostEntity.createAttributes());

		// Both C2S payload types get their ids and codecs here, before ModPackets.registerServer
		// runs.
		PayloadTypeRegistry.playC2S().register(SpawnHeadC2SPayload.ID, SpawnHeadC2SPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SpawnMinerC2SPayload.ID, SpawnMinerC2SPayload.CODEC);

		ModPackets.registerServer();
	}

}
