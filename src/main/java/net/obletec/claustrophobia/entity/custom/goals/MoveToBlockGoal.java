/*
 * Implements a movement goal that keeps choosing random positions near the mob and steers
 * navigation toward them. For MinerGhostEntity it also sets crouching or crawling from the blocks
 * above and ahead. method_6264 and method_6266 gate the goal, and method_6269 resumes navigation
 * toward a kept target. method_6268 does the per-tick work: it picks or replaces targetPos,
 * reassesses posture every 5 ticks, redraws the target every 60 ticks, and discards the mob once
 * enough redraws have been counted. targetPos, time and achievedTargets persist across ticks and
 * runs.
 */
package net.obletec.claustrophobia.entity.custom.goals;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2771;
import net.minecraft.class_5532;
import net.obletec.claustrophobia.entity.custom.MinerGhostEntity;

import org.jetbrains.annotations.Nullable;

public class MoveToBlockGoal extends class_1352 {
    private final class_1314 entity;
    /**
     * Null until a tick draws a position, and again whenever the helper finds none. Stopping the
     * goal does not clear it.
     */
    private class_243 targetPos;
    private final double speed;
    /**
     * Never reset, so the 5-tick and 60-tick phases carry on across runs.
     */
    private int time;
    /**
     * Counts successful 60-tick redraws, not arrivals.
     */
    private int achievedTargets = 0;

    public MoveToBlockGoal(class_1314 entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        // Claims the movement control flag, so goals needing the same flag cannot run alongside
        // this one.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Nullable
    protected class_243 getWanderTarget() {
        // A random position drawn with arguments 20 and 0. It may be null, and every caller checks
        // for that.
        return class_5532.method_31510(entity, 20, 0);
    }

    @Override
    public boolean method_6264() {
        // Starts whenever method_42148 is false, with no other condition.
        return !entity.method_42148();
    }

    @Override
    public void method_6269() {
        // On the first start targetPos is still null, so movement only begins once a tick picks a
        // target.
        if (targetPos != null) {
            entity.method_5942().method_6337(targetPos.method_10216(), targetPos.method_10214(), targetPos.method_10215(), speed);
        }
    }

    @Override
    public boolean method_6266() {
        // Continues only while navigation has a path in progress, so arriving or losing the path
        // ends the run.
        return !entity.method_5942().method_6357() && !entity.method_42148();
    }

    @Override
    public void method_6268() {
        time++;

        if (targetPos == null) {
            targetPos = getWanderTarget();
        }


        if (entity.method_19538() == targetPos) {
            this.method_6270();
        }

        if (targetPos != null) {
            // The target is floored to its block (3.5 becomes 3, -3.5 becomes -4); if that block
            // fails the check, a new target is drawn at once.
            if (!entity.method_37908().method_8320(new class_2338((int)Math.floor(targetPos.field_1352), (int)Math.floor(targetPos.field_1351), (int)Math.floor(targetPos.field_1350))).method_26215()) {
                entity.method_5942().method_6340(); // Stop current navigation
                targetPos = getWanderTarget(); // Get a new target
                if (targetPos != null) {
                    entity.method_5942().method_6337(targetPos.method_10216(), targetPos.method_10214(), targetPos.method_10215(), speed); // Move to the new target
                    entity.method_5942().method_6356(); // Recompute the navigation path
                }
            }
        }

        if (time % 5 == 0 && entity instanceof MinerGhostEntity livingEntity) {

            // One block ahead along the direction from method_58149, one level above the feet.
            class_2338 forwardUp = new class_2338(
                    livingEntity.method_24515().method_10263() + livingEntity.method_58149().method_10163().method_10263(),
                    livingEntity.method_24515().method_10264() + 1,
                    livingEntity.method_24515().method_10260() + livingEntity.method_58149().method_10163().method_10260()
            );

            // The same block ahead, at foot level.
            class_2338 forward = new class_2338(
                    livingEntity.method_24515().method_10263() + livingEntity.method_58149().method_10163().method_10263(),
                    livingEntity.method_24515().method_10264(),
                    livingEntity.method_24515().method_10260() + livingEntity.method_58149().method_10163().method_10260()
            );

            // The block directly above the entity's block position.
            class_2338 above = new class_2338(
                    livingEntity.method_31477(),
                    livingEntity.method_31478() + 1,
                    livingEntity.method_31479()
            );


            // Posture is reassessed only when the block above has a collision shape; otherwise
            // crouch and crawl are both cleared.
            if (!livingEntity.method_37908().method_8320(above).method_26220(livingEntity.method_37908(), above).method_1110()) {
                // Crawling is first set from method_26212 on the block above. A slab there then
                // overrides it: one slab type sets crouch and either of the other two sets
                // crawling.
                livingEntity.setCrawling(livingEntity.method_37908().method_8320(above).method_26212(livingEntity.method_37908(), above));

                if (livingEntity.method_37908().method_8320(above).method_26204() instanceof class_2482) {
                    class_2771 slabType = livingEntity.method_37908().method_8320(above).method_11654(class_2482.field_11501);
                    if (slabType == class_2771.field_12679) {
                        livingEntity.setCrouch(true);
                    } else if (slabType == class_2771.field_12681 || slabType == class_2771.field_12682) {
                        livingEntity.setCrawling(true);
                    }
                }

                // When forwardUp has a shape and the forward block fails method_26212, the same
                // crawl and slab rules are reapplied to forwardUp. This replaces the pose taken
                // from the block above.
                if (!livingEntity.method_37908().method_8320(forwardUp).method_26220(livingEntity.method_37908(), forwardUp).method_1110()) {
                    if (!livingEntity.method_37908().method_8320(forward).method_26212(livingEntity.method_37908(), forward)) {
                        livingEntity.setCrawling(livingEntity.method_37908().method_8320(forwardUp).method_26212(livingEntity.method_37908(), forwardUp));

                        if (livingEntity.method_37908().method_8320(forwardUp).method_26204() instanceof class_2482) {
                            class_2771 slabType = livingEntity.method_37908().method_8320(forwardUp).method_11654(class_2482.field_11501);
                            if (slabType == class_2771.field_12679) {
                                livingEntity.setCrouch(true);
                            } else if (slabType == class_2771.field_12681 || slabType == class_2771.field_12682) {
                                livingEntity.setCrawling(true);
                            }
                        }
                    }
                }
            } else {
                // Crouch is cleared last, so the final pose is field_18076 and the speed is 0.32.
                livingEntity.setCrawling(false);
                livingEntity.setCrouch(false);
            }
        }

        if (time % 60 == 0) {
            // The target is replaced every 60 ticks (time 60, 120, 180, …) whether or not it was
            // reached.
            entity.method_5942().method_6340(); // Stop current navigation
            targetPos = getWanderTarget(); // Get a new target
            if (targetPos != null) {
                achievedTargets++;
                entity.method_5942().method_6337(targetPos.method_10216(), targetPos.method_10214(), targetPos.method_10215(), speed); // Move to the new target
                entity.method_5942().method_6356(); // Recompute the navigation path
            }
        }

        // The random term is drawn fresh each tick, so the threshold falls between 6.5 and 9.5. At
        // 7 redraws the chance of removal on a given tick is 1/6, at 8 it is 1/2, at 9 it is 5/6,
        // and at 10 removal is certain. With 60 ticks between redraws, removal at 7 is almost
        // certain.
        if (achievedTargets > 7 + (3* entity.method_59922().method_43057()-0.5)) {
            entity.method_31472();
        }
    }

    @Override
    public void method_6270() {
        // Only delegates to the superclass, so targetPos, time and achievedTargets carry over into
        // the next run.
        super.method_6270();
    }
}
