/*
 * Defines an invulnerable, player-targeting mob that moves with MoveToBlockGoal and shrinks its
 * box and speed when crouching or crawling. It removes itself through a delayed jumpscare once a
 * target comes within 2.5 blocks on every axis. The tick keeps an item in the main hand,
 * re-registers the move goal when navigation is idle, and drives the countdown in jumpscareDelay.
 * MoveToBlockGoal calls setCrouch and setCrawling, and each of these overwrites both speed and
 * pose, so the last call wins. Pose sizes come from POSE_DIMENSIONS, with STANDING_DIMENSIONS as
 * the fallback.
 */
package net.obletec.claustrophobia.entity.custom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9064;
import net.minecraft.class_9066;
import net.obletec.claustrophobia.entity.custom.goals.MoveToBlockGoal;
import net.obletec.claustrophobia.sounds.CustomSounds;

import org.jetbrains.annotations.Nullable;

public class MinerGhostEntity extends class_1314 {
    /**
     * Written only by setCrouch. Pose and speed follow whichever setter ran last, not this flag
     * alone.
     */
    public boolean crouching;
    /**
     * Written only by setCrawling and reported by method_20448.
     */
    public boolean crawling;
    /** Set by method_5959, which runs on the server only. */
    private MoveToBlockGoal moveToBlockGoal;

    public MinerGhostEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5684(true);
    }


    /**
     * A box 0.6 wide and 1.8 tall with the eye at 1.62, used for every pose that is absent from
     * POSE_DIMENSIONS.
     */
    public static final class_4048 STANDING_DIMENSIONS = class_4048.method_18384(0.6F, 1.8F).method_55685(1.62F);
    /**
     * Only two poses are mapped. field_18079 gets a 0.6 by 0.6 box with the eye at 0.4, and
     * field_18081 gets a 0.6 by 1.5 box with the eye at 1.27 plus the extra class_9066 entry built
     * from class_1657.field_47821.
     */
    private static final Map<class_4050, class_4048> POSE_DIMENSIONS = ImmutableMap.<class_4050, class_4048>builder()
            .put(class_4050.field_18079, class_4048.method_18384(0.6F, 0.6F).method_55685(0.4F))
            .put(class_4050.field_18081, class_4048.method_18384(0.6F, 1.5F).method_55685(1.27F)
                    .method_55684(class_9066.method_55673().method_55683(class_9064.field_47744, class_1657.field_47821)))
            .build();

    // Add a wandering goal and target goals to have the entity seek players
    @Override
    protected void method_5959() {
        // This goal is added again every 5th tick while navigation is idle; a goal already held is
        // not added twice.
        this.moveToBlockGoal = new MoveToBlockGoal(this,1.0D);
        // Priority 0 puts this goal ahead of the others in that selector. The field keeps this
        // instance so the tick can re-add the same object.
        this.field_6201.method_6277(0, this.moveToBlockGoal);
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, false));
    }

    // Define custom attributes like health and movement speed
    public static class_5132.class_5133 createAttributes() {
        // 0.32 is also the value setCrouch and setCrawling restore when their flag is cleared.
        // Changing it here alone leaves those setters still writing 0.32.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.32)
                .method_26868(class_5134.field_23721, 2.0D)
                .method_26868(class_5134.field_23724, 20.0D)
                .method_26868(class_5134.field_23722, 2.0D)
                .method_26868(class_5134.field_23723, 60.0D)
                .method_26868(class_5134.field_23717, 40.0D);
    }


    /**
     * Incremented at the end of each tick, so the every-fifth-tick checks first run when it is 0.
     */
    private int livedTime = 0;

    /**
     * Stays zero until jumpscare() is first called. Once it is positive, every tick calls
     * jumpscare() again until the effect fires.
     */
    private int jumpscareDelay = 0;

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return CustomSounds.WHISPERS;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        this.method_5684(true);

        // An empty main hand is refilled each tick with a new stack of class_1802.field_8403.
        if (this.method_6047().method_7960()) {
            this.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8403));
        }

        if (this.livedTime % 5 == 0) {
            // moveToBlockGoal is null until method_5959 has run, so this re-add is skipped
            // wherever that never happened.
            if (this.method_5942().method_6357() && this.moveToBlockGoal != null) {
                this.field_6201.method_6277(0, this.moveToBlockGoal);
            }
        }

        // The delay branch runs before the range check. On a fifth tick with the target still in
        // range, both branches call jumpscare(), so the countdown advances by two.
        if (this.jumpscareDelay > 0) {
            jumpscare();
        }
        if (this.method_5968() != null && this.livedTime % 5 == 0) {
            // The range is a cube around this entity rather than a sphere; see isInRange.
            if (isInRange(this.method_5968(), this)) {
                this.method_5988().method_6226(this.method_5968(), 100.0F, 100.0F);
                jumpscare();
            }
        }

        livedTime++;
    }

    @Override
    public class_4048 method_55694(class_4050 pose) {
        // Poses missing from the map, such as field_18076, fall back to the standing box.
        return POSE_DIMENSIONS.getOrDefault(pose, STANDING_DIMENSIONS);
    }

    @Override
    public ImmutableList<class_4050> method_24831() {
        // The standing pose plus the two poses that have their own dimensions.
        return ImmutableList.of(class_4050.field_18076, class_4050.field_18081, class_4050.field_18079);
    }

    public void setCrouch(boolean isCrouching) {
        this.crouching = isCrouching;

        if (this.crouching) {
            // 0.192 is 60% of 0.32. The base value is replaced, not multiplied, so repeated calls
            // do not compound.
            this.method_5996(class_5134.field_23719).method_6192(0.192D);
        } else {
            this.method_5996(class_5134.field_23719).method_6192(0.32D);
        }
        // The pose is written even when clearing. So setCrouch(false) after setCrawling(true)
        // returns the pose to field_18076 while crawling stays true.
        this.method_18380(this.crouching ? class_4050.field_18081 : class_4050.field_18076);
    }

    public void setCrawling(boolean isCrawling) {
        this.crawling = isCrawling;

        if (this.crawling) {
            this.method_5996(class_5134.field_23719).method_6192(0.192D);
        } else {
            this.method_5996(class_5134.field_23719).method_6192(0.32D);
        }
        // The same pattern as setCrouch, so whichever setter runs last decides the pose.
        this.method_18380(this.crawling ? class_4050.field_18079 : class_4050.field_18076);
    }

    public boolean method_20448() {
        return this.crawling;
    }

    void jumpscare() {
        // The first 15 calls only count up, and the 16th fires. At one call per tick that is 15
        // ticks after the first call. If the target stays in range, ticks 5 and 10 each add a
        // second call, and it fires on tick 13.
        if (this.jumpscareDelay < 15) {
            this.jumpscareDelay++;
            return;
        }


        if (!this.method_37908().field_9236) {
            // Two separate draws choose the sound. A first draw below 0.1 gives 10%, a second draw
            // above 0.75 gives 0.9 × 0.25 = 22.5%, and the ambient sound takes the remaining
            // 67.5%.
            if (this.method_37908().method_8409().method_43057() < 0.1) {
                this.method_37908().method_43128(null, this.method_24515().method_10263(), this.method_24515().method_10264(), this.method_24515().method_10260(), class_3417.field_14713, class_3419.field_15256, 2.0F, 1.0F);
            } else if (this.method_37908().method_8409().method_43057() > 0.75F) {
                this.method_37908().method_43128(null, this.method_24515().method_10263(), this.method_24515().method_10264(), this.method_24515().method_10260(), CustomSounds.JUMPSCARE_SOUND, class_3419.field_15256, 2.0F, 1.0F);
            } else {
                this.method_37908().method_43128(null, this.method_24515().method_10263(), this.method_24515().method_10264(), this.method_24515().method_10260(), CustomSounds.AMBIENT_SOUND, class_3419.field_15256, 2.0F, 1.0F);

            }
            if (this.method_5968() != null) {
                // On the server, the entity also attacks its current target before it is removed.
                this.method_6121(this.method_5968());
            }
        }
        // Removal is outside the server-only check, so it happens on both sides.
        this.method_31472();
    }

    public boolean isInRange(class_1309 target, class_1309 center) {
        class_243 pos1 = target.method_19538();
        class_243 pos2 = center.method_19538();

        // Each axis is checked separately by absolute difference. Offsets of 2.4 on all three axes
        // pass even though the straight-line distance is about 4.16, while 2.6 on any single axis
        // fails.
        double dx = Math.abs(pos1.field_1352 - pos2.field_1352);
        double dy = Math.abs(pos1.field_1351 - pos2.field_1351);
        double dz = Math.abs(pos1.field_1350 - pos2.field_1350);

        return dx <= 2.5 && dy <= 2.5 && dz <= 2.5;
    }


}
