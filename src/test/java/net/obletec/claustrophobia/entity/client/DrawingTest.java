/*
 * Renders the mod's two entities and checks its particle in test worlds, to see what gets drawn.
 * renderer builds an entity renderer from the registered factory. render runs it once, recording
 * each layer's texture and a copy of the matrix in use at that moment, so the tests can check
 * textures, part scales after animation and the pose transform. The particle test spawns through
 * the client world and follows the particle tick by tick until it is gone.
 */
package net.obletec.claustrophobia.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.launch.ModLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_922;
import net.obletec.claustrophobia.Worlds;
import net.obletec.claustrophobia.entity.ModEntities;
import net.obletec.claustrophobia.entity.custom.HeadJumpscare;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;
import net.obletec.claustrophobia.particles.ModParticles;
import net.obletec.claustrophobia.particles.custom.SmithingScale;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DrawingTest {
    @BeforeAll
    static void start() {
        ModLoader.start();
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1309> class_922<T, ?> renderer(class_1299<T> type) {
        // The cast is unchecked because the registry maps entity types to factories of unknown
        // entity type; the type parameter ties the two back together.
        return ((class_5617<T>) EntityRendererRegistry.FACTORIES.get(type)).create(new class_5617.class_5618());
    }

    /** Renders, and returns the texture of each layer drawn in, with the matrix it is drawn with. */
    private static <T extends class_1309> List<Object> render(class_922<T, ?> renderer, T entity) {
        // Entries alternate between texture and matrix, so get(0) and get(2) are the first two
        // textures and get(1) is the first layer's matrix.
        List<Object> drawn = new ArrayList<>();
        class_4587 matrices = new class_4587();
        // Each time the renderer asks for a layer, the lambda records its state; returning null
        // keeps no vertices, so only the order and pose of the layers are checked.
        renderer.method_4054(entity, 0.0F, 0.5F, matrices, layer -> {
            drawn.add(layer.texture());
            // Copied so that later pushes and pops on the stack cannot change what was recorded
            // for this layer.
            drawn.add(new Matrix4f(matrices.peek()));
            return null;
        }, 15);
        return drawn;
    }

    private static class_2960 texture(String path) {
        return class_2960.method_60655("claustrophobia", "textures/entity/" + path);
    }

    @Test
    void headPlaysItsIdleAnimationOnOuterAndDrawsBothTextures() {
        HeadJumpscare head = new HeadJumpscare(ModEntities.HEAD_JUMPSCARE, new class_638());
        // One tick lets the head start the idle animation state that the model reads when it sets
        // its angles.
        head.method_5773();
        HeadJumpscareRenderer<?> renderer = (HeadJumpscareRenderer<?>) renderer(ModEntities.HEAD_JUMPSCARE);
        // Rendered twice on purpose: the model resets its parts before animating, so the second
        // pass must still give 1.05 and not 1.05 × 1.05 = 1.1025.
        render(renderer, head);
        List<Object> drawn = render(renderer, head);
        class_630 outer = renderer.method_4038().method_32008().method_32086("Outer");
        assertEquals(List.of(1.05F, 1.05F, 1.05F), List.of(outer.xScale, outer.yScale, outer.zScale));
        assertEquals(List.of(texture("head_jumpscare/texture.png"), texture("head_jumpscare/emission_layer.png")), List.of(drawn.get(0), drawn.get(2)));
    }

    @Test
    void minerGhostHoldsItsPickaxeOnTheMainArmAndTurnsOverWhenCrawling() {
        MinerGhostEntity ghost = new MinerGhostEntity(ModEntities.MINER_GHOST, Worlds.ground());
        ghost.method_5773();
        MinerGhostRenderer renderer = (MinerGhostRenderer) renderer(ModEntities.MINER_GHOST);
        List<Object> drawn = render(renderer, ghost);
        assertEquals(class_572.class_573.field_3410, renderer.method_4038().field_3395);
        assertEquals(class_572.class_573.field_3409, renderer.method_4038().field_3399);
        assertEquals(List.of(texture("miner_ghost/miner_ghost.png"), texture("miner_ghost/emission_layer.png")), List.of(drawn.get(0), drawn.get(2)));
        // Standing, up is only shrunk to 0.95; crawling, it is turned to face north.
        assertTrue(((Matrix4f) drawn.get(1)).transformDirection(new Vector3f(0, 1, 0)).equals(new Vector3f(0, 0.95F, 0), 1.0E-5F));
        ghost.setCrawling(true);
        // The same renderer and ghost are reused, so only setCrawling changes the pose transform
        // being compared.
        Matrix4f crawling = (Matrix4f) render(renderer, ghost).get(1);
        // (0, 1, 0) mapping to (0, 0, -1) means up now points north, so the body lies flat; the
        // result has unit length, so the 0.95 shrink seen when standing is not applied here.
        assertTrue(crawling.transformDirection(new Vector3f(0, 1, 0)).equals(new Vector3f(0, 0, -1), 1.0E-5F));
    }

    @Test
    void smithingScaleHasARandomSizeSinksAndLasts40Ticks() {
        class_638 world = new class_638();
        // All three velocities are zero, so any drop in y comes from the particle's own motion.
        world.addParticle(ModParticles.SMITHING_SCALE, 0.0, 64.0, 0.0, 0.0, 0.0, 0.0);
        SmithingScale scale = (SmithingScale) world.particles.get(0);
        // The size is random, so only its bounds are checked, inclusive at both ends.
        assertTrue(scale.field_17867 >= 0.1F && scale.field_17867 <= 0.35F);
        assertEquals(class_2960.method_60655("claustrophobia", "smithing_scale"), scale.sprite.texture());
        Worlds.tick(world, 2);
        assertTrue(scale.y < 64.0);
        // 2 + 38 = 40 ticks, after which it is still the only particle; the next tick removes it,
        // which pins its life to exactly 40 ticks.
        Worlds.tick(world, 38);
        assertEquals(List.of(scale), world.particles);
        world.tick();
        assertTrue(world.particles.isEmpty());
    }
}
