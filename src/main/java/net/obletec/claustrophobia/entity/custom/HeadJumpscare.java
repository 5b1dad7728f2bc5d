/*
 * Defines an invulnerable mob that targets players and removes itself either after 1200 ticks or
 * as soon as its player target looks almost straight at it. Each tick reapplies invulnerability
 * and counts its lifetime. Every fifth tick it turns its head toward the current target and runs
 * the static look test isPlayerLookingAtEntity. A hit plays one of three sounds on the server and
 * removes the entity on both sides. On the client, setupAnimationStates restarts the idle
 * animation on a countdown of its own.
 */
package net.obletec.claustrophobia.entity.custom;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.obletec.claustrophobia.sounds.CustomSounds;

public class HeadJumpscare extends class_1308 {
    public HeadJumpscare(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5684(true);
    }

    // Add target goals to have the entity seek players
    @Override
    protected void method_5959() {
        // The only goal registered here is a target-selection goal at priority 1 for players. No
        // movement goal is registered in this class.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, false));
    }

    // Define custom attributes like health and movement speed
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 5.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 20.0D)
                .method_26868(class_5134.field_23724, 20.0D)
                .method_26868(class_5134.field_23722, 2.0D)
                .method_26868(class_5134.field_23723, 60.0D)
                .method_26868(class_5134.field_23717, 40.0D);
    }

    // Animation and lifetime tracking
    public final class_7094 idleAnimationState = new class_7094();
    /**
     * Counts down from 10, and the animation is not restarted while it is above zero.
     */
    private int idleAnimationTimeout = 0;
    /**
     * Incremented once per tick. It is compared with 1200 for removal and taken modulo 5 to
     * throttle the look check.
     */
    private int livedTicks = 0;

    private void setupAnimationStates() {
        // Starting from 0, the first tick restarts the animation and sets the countdown to 10. Ten
        // decrements bring it back to 0, so the restart runs on every 11th client tick.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = 10;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    // Checks if a player is looking directly at the entity within a given distance and angle
    public static boolean isPlayerLookingAtEntity(class_1657 player, class_1297 target, double maxDistance, double angleThresholdDegrees) {
        class_243 playerEyePos = player.method_5836(1.0F);
        class_243 playerLookVec = player.method_5828(1.0F);

        // Calculate direction from player to entity
        class_243 directionToEntity = target.method_19538()
                .method_1031(0, target.method_17682() / 2, 0)
                .method_1020(playerEyePos)
                .method_1029();

        // Calculate angle between look direction and entity direction
        double angle = Math.acos(playerLookVec.method_1026(directionToEntity)) * (180 / Math.PI);
        // This is compared with maxDistance squared on the next line, so it is a squared distance.
        // With maxDistance infinite, the square is infinite too and this test never rejects.
        double distance = player.method_5858(target);

        if (distance > maxDistance * maxDistance) {
            return false; // Player is too far away
        }

        // The aim point is the target's vertical midpoint, and acos of the dot product is
        // converted to degrees. For example, a dot product of 0.9863 gives about 9.5 degrees,
        // which is the threshold the tick uses.
        return angle < angleThresholdDegrees; // True if within angle threshold
    }

    // Make the entity non-despawnable
    @Override
    public boolean method_5947() {
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        livedTicks++;

        // Despawn after 60 seconds
        if (livedTicks >= 1200) {
            // Removal does not end this call, so the rest of the tick still runs.
            this.method_31472();
        }

        this.method_5684(true); // Ensure the entity stays invulnerable

        // Player interaction logic
        if (livedTicks % 5 == 0 && this.method_5968() instanceof class_1657 player) {
            // This runs only every fifth tick and only when the target is a player. The head turns
            // toward it with 100-degree limits, then the look test runs with no distance limit and
            // a 9.5-degree cone.
            this.method_5988().method_6226(this.method_5968(), 100.0F, 100.0F);

            if (isPlayerLookingAtEntity(player, this, Double.POSITIVE_INFINITY, 9.5D)) {
                // Play one of three sounds at random
                if (!this.method_37908().field_9236) {
                    // Two separate random draws choose the sound. A first draw below 0.01 gives
                    // 1%, a second draw above 0.8 gives 0.99 × 0.2 = 19.8%, and the ambient sound
                    // takes the remaining 79.2%.
                    if (this.method_37908().method_8409().method_43057() < 0.01) {
                        this.method_37908().method_43128(null, this.method_24515().method_10263(), this.method_24515().method_10264(),
                                this.method_24515().method_10260(), class_3417.field_14713, class_3419.field_15256, 2.0F, 1.0F);
                    } else if (this.method_37908().method_8409().method_43057() > 0.8F) {
                        this.method_37908().method_43128(null, this.method_24515().method_10263(), this.method_24515().method_10264(),
                                this.method_24515().method_10260(), CustomSounds.JUMPSCARE_SOUND, class_3419.field_15256, 2.0F, 1.0F);
                    } else {
                        this.method_37908().method_43128(null, this.method_24515().method_10263(), this.method_24515().method_10264(),
                                this.method_24515().method_10260(), CustomSounds.AMBIENT_SOUND, class_3419.field_15256, 2.0F, 1.0F);
                    }
                }
                // Removal sits outside the server-only check, so both sides discard the entity
                // even though only the server plays a sound.
                this.method_31472(); // Remove entity after effect
            }
        }

        // Animation client-side
        if (this.method_37908().method_8608()) {
            // Animation state is only touched on the client side.
            setupAnimationStates();
        }
    }
}
