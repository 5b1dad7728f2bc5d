/*
 * Creates and registers the mod's two entity types in static field initializers, so registration
 * happens when this class is first loaded. registerModEntities itself only writes a log line.
 */
package net.obletec.claustrophobia.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.obletec.claustrophobia.Claustrophobia;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;

public class ModEntities {
    /**
     * Registered as head_jumpscare in the mod namespace, in the misc spawn group, with a 0.4 by
     * 0.4 hitbox.
     */
    public static final class_1299<HeadJumpscare> HEAD_JUMPSCARE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(Claustrophobia.MOD_ID, "head_jumpscare"),
            class_1299.class_1300.method_5903(HeadJumpscare::new, class_1311.field_17715).method_17687(0.4f, 0.4f).build());

    /**
     * The hitbox is 0.6 wide and 1.8 tall, the size of a standing player.
     */
    public static class_1299<MinerGhostEntity> MINER_GHOST = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(Claustrophobia.MOD_ID, "miner_ghost"),
            class_1299.class_1300.method_5903(MinerGhostEntity::new, class_1311.field_17715).method_17687(0.6f, 1.8f).build());

    public static void registerModEntities() {
        Claustrophobia.LOGGER.info("Registering Mod Entites for" + Claustrophobia.MOD_ID);
    }
}
