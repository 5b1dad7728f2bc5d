/*
 * Mixed into class_1657, this runs extra work at the tail of every tick: it eases fovMultiplier
 * toward a target chosen from openingSize. When the local player (method_7340) is enclosed, it
 * also plays CustomSounds and other sounds, drives timed runs of step, digging and door sounds,
 * and sometimes sends head or miner payloads to the server through ClientPlayNetworking.
 * openingSize and its inXrange, inYrange and inZrange helpers measure how tight the space is,
 * while isInMineshaft, refreshed every 5 ticks, gates the payloads. onTick arms each run and
 * advances its delay field; the matching run method plays a sound, resets that delay and clears
 * the run once its count is reached.
 */
package net.obletec.claustrophobia.mixin;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_5819;
import net.obletec.claustrophobia.api.FovModifierInterface;
import net.obletec.claustrophobia.packets.SpawnHeadC2SPayload;
import net.obletec.claustrophobia.packets.SpawnMinerC2SPayload;
import net.obletec.claustrophobia.sounds.CustomSounds;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerMixin implements FovModifierInterface {

    /**
     * Target that fovMultiplier eases toward; onTick sets it to 1 outside or in open space, and
     * from 0.72732 up to about 0.933 as the opening shrinks.
     */
    @Unique
    private double targetFov;
    /**
     * Starts at 1 and moves by 0.002 per tick, so going from 1 to 0.72732 takes about 137 ticks.
     */
    @Unique
    private double fovMultiplier = 1;
    @Unique
    private int openingSize = 5;


    /**
     * Counts every tick, even when not enclosed; it is the clock for the 5-tick mineshaft refresh
     * and the paranoiaLevel gate.
     */
    @Unique
    private int modTime;

    /**
     * Also counts every tick; the jumpscare checks need more than 1200 or 600 and pass more easily
     * as it grows, and each spawn branch sets it back to 0.
     */
    private int timeSinceLastJumpscare;


    /**
     * A step run is active while maxStepsPlayed is above 0; stepsPlayed counts steps already
     * played, and runStepSounds clears both when they meet.
     */
    private int stepsPlayed = 0;
    private int maxStepsPlayed = 0;
    private int stepDelay = 0;
    private int maxStepDelay = 5;

    private int maxDigDelay = 4;
    private int digDelay = 0;
    /**
     * Because of these starting values a mining run with digSpeed 2 begins on the first enclosed
     * ticks, with no roll needed.
     */
    private int blocksToBreak = 5;
    private int blocksBroken = 0;
    /**
     * Hits played on miningBlockPos so far; at 0 runMiningSounds picks a new block, and reaching
     * digSpeed counts one block as broken.
     */
    private int digTries;
    private int digSpeed = 2;
    /**
     * Kept across calls so every hit on one block comes from the same position.
     */
    class_2338 miningBlockPos = new class_2338(0,0,0);

    /**
     * Door runs start inactive, because maxDoorsPlayed stays 0 until a roll arms one.
     */
    private int doorsPlayed = 0;
    private int maxDoorsPlayed = 0;
    private int maxDoorDelay = 0;
    private int doorDelay = 5;


    /**
     * Last isInMineshaft result, false at first; it is refreshed only for sizes 0 and 1, so sizes
     * 2 to 4 keep the older value for the jumpscare and miner checks.
     */
    MineshaftReturn mineshaftReturn = new MineshaftReturn(false, false, class_2350.class_2351.field_11052);

    /**
     * Order matters: FOV easing and both counters run for every instance, then for the local
     * player come the light test, size, mineshaft refresh, run playback and, every paranoiaLevel
     * ticks, the random rolls.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        // Both tests run in the same tick, so when a step overshoots, the second test undoes it,
        // and the value settles within 0.002 of targetFov. Example: target 0.9 and current 0.901
        // go to 0.899 and straight back to 0.901.
        if (fovMultiplier > targetFov) {
            fovMultiplier -= 0.002;
        }
        if (fovMultiplier < targetFov) {
            fovMultiplier += 0.002;
        }

        modTime++;
        timeSinceLastJumpscare++;

        // The mixin is merged into class_1657, so the type test always succeeds at runtime and only
        // gives typed access. The effects run only for the player that this client plays as, never
        // on the server or for another player's entity.
        if ((Object) this instanceof class_1657 player && player.method_7340()) {
            // A field_9284 reading above 0 sets the target to 1 and skips everything below,
            // including the mineshaft refresh and the delay counters.
            if (player.method_37908().method_8314(class_1944.field_9284, player.method_24515()) > 0) { // no effects if outside
                setTargetFov(1);
            } else {
                class_1937 world = player.method_37908();
                class_5819 random = world.method_8409();
                // fov check
                int size = openingSize(player);
                if (size < 1) {
                    setTargetFov(0.72732); // preset -100
                } else if (size < 5) {
                    // Size 1 gives 1.1 - 1/3 = 0.767, size 2 gives 0.864, size 3 gives 0.908 and
                    // size 4 gives 0.933, so the multiplier rises toward 1 as the space widens.
                    setTargetFov(1.1 - 1.0 / (3 * Math.pow(size, 0.5)));
                } else { // 5 or bigger
                    setTargetFov(1);
                }

                //Mineshaft check
                if (modTime % 5 == 0 && (size <= 1)) {
                    mineshaftReturn = isInMineshaft(player);
                }

                // Returns before the delay counters advance, so an armed run pauses in open space
                // and resumes once the player is enclosed again.
                if (size >= 5) {
                    return;
                }

                 // The delays count up every enclosed tick, and each run method resets its own
                 // delay after playing. A run therefore plays one sound every maxStepDelay,
                 // maxDigDelay or maxDoorDelay ticks.
                 stepDelay++;  //every tick
                 digDelay++;
                 doorDelay++;
                //Sound effects
                {

                    if (maxStepsPlayed > 0 && stepsPlayed <= maxStepsPlayed && stepDelay >= maxStepDelay) {
                        runStepSounds(player, world, random);
                    }
                    if (maxDoorsPlayed > 0 && doorsPlayed <= maxDoorsPlayed && doorDelay >= maxDoorDelay) {
                        runDoorSounds(player, world, random);
                    }
                    // runMiningSounds ends a mining run by zeroing blocksToBreak, which is why
                    // this test needs only blocksToBreak > 0.
                    if ( blocksToBreak > 0 && blocksBroken <= blocksToBreak && digDelay >= maxDigDelay) {
                        runMiningSounds(player, world, random);
                    }
                }

                // The rolls below happen only every paranoiaLevel ticks. Size 2 with a reading of
                // 3 gives 13, so one set of rolls per 13 ticks. Math.max keeps the divisor at
                // least 1 when size and reading are both 0.
                int paranoiaLevel = 5 * size + world.method_8314(class_1944.field_9282, player.method_24515());

                if (modTime % Math.max(paranoiaLevel, 1) == 0) {
                    // Each roll draws a fresh value r; 6 * r * 1680 <= 1 passes only for r at most
                    // 1/10080. Rolls with 180, 480, 1200 and 2400 pass for r at most 1/1080,
                    // 1/2880, 1/7200 and 1/14400. This first sound is placed 2 units opposite the
                    // method_10163 vector of method_58149.
                    if (6 * random.method_43057() * 1680 <= 1) {
                        //more abandoned mineshaft sounds
                        world.method_8486(
                                player.method_23317() - 2 * player.method_58149().method_10163().method_10263(),
                                player.method_23318() - 2 * player.method_58149().method_10163().method_10264(),
                                player.method_23321() - 2 * player.method_58149().method_10163().method_10260(),
                                class_3417.field_14726,
                                class_3419.field_15256,
                                1, 1,
                                false);
                    }
                    // 3 * (r - 0.5) spans -1.5 to 1.5 for r between 0 and 1, so these sounds land
                    // up to 1.5 blocks off the player on each axis.
                    if (6 * random.method_43057() * 180 <= 1) {
                        //Ambient
                        world.method_43128(
                                player,
                                player.method_23317() + 3 * (random.method_43057()-0.5),
                                player.method_23318() + 3 *(random.method_43057()-0.5),
                                player.method_23321() + 3 *(random.method_43057()-0.5),
                                CustomSounds.AMBIENT_SOUND,
                                class_3419.field_15256,
                                1, 1
                        );
                    }
                    if (6 * random.method_43057() * 480 <= 1) {
                        //Whisper
                        world.method_43128(
                                player,
                                player.method_23317() + 3 * (random.method_43057()-0.5),
                                player.method_23318() + 3 *(random.method_43057()-0.5),
                                player.method_23321() + 3 *(random.method_43057()-0.5),
                                CustomSounds.WHISPERS,
                                class_3419.field_15256,
                                0.75f, 1
                        );
                    }
                    if (6 * random.method_43057() * 480 <= 1) {
                        //Shhh
                        world.method_43128(
                                player,
                                player.method_23317() + 3 * (random.method_43057()-0.5),
                                player.method_23318() + 3 *(random.method_43057()-0.5),
                                player.method_23321() + 3 *(random.method_43057()-0.5),
                                CustomSounds.SHHHH,
                                class_3419.field_15256,
                                0.75f, 1
                        );
                    }
                    // A passing roll only arms a run, and runStepSounds plays it on later ticks.
                    // After truncation this gives 7 to 19 steps, 12 to 17 ticks apart.
                    if (6 * random.method_43057() * 480 <= 1) {
                        //stepping
                        stepsPlayed = 0;
                        maxStepsPlayed = (int) (8 + (12 * random.method_43057() - 0.5));
                        maxStepDelay = (int) (15 + 5 * (random.method_43057() - 0.5));
                    }
                    if (6 * random.method_43057() * 1200 <= 1) {
                        //mine ore
                        blocksBroken = 0;
                        // Truncation gives 2 to 19 blocks for r between 0 and 1, and digSpeed
                        // comes out as 13 or 14 hits per block.
                        blocksToBreak = (int) (11 + 18 * (random.method_43057() - 0.5));
                        digSpeed = (int) (14 + 2 * (random.method_43057() - 0.5));
                    }
                    if (6 * random.method_43057() * 1680 <= 1) {
                        //doors
                        doorsPlayed = 0;
                        // Gives 5 to 15 door sounds, and maxDoorDelay gives 7 to 12 ticks between
                        // them.
                        maxDoorsPlayed = (int) (6 + (10 * random.method_43057() - 0.5));
                        maxDoorDelay = (int) (10 + 5 * (random.method_43057() - 0.5));
                    }

                    //Jumpscares
                    if ((6 * random.method_43057()
                            - (float) timeSinceLastJumpscare * timeSinceLastJumpscare / 1.24416E9F) * 24000
                            <= 1 && mineshaftReturn.isMineshaft() && timeSinceLastJumpscare > 1200) {
                        //It's behind you

                        //chat and sound
                        player.method_43496(
                                class_2561.method_43470("").method_10852(
                                        class_2561.method_43470("It whispers to you: i'm behind you...")
                                                .method_27694(style -> style.method_10977(class_124.field_1080).method_10978(true)
                                                )
                                )
                        );

                        // Reached when t, the value of timeSinceLastJumpscare, is above 1200,
                        // mineshaftReturn is true, and (6r - t*t/1.24416E9) * 24000 <= 1. At t =
                        // 1200 that needs r at most about 0.0002. From t = 86400 it passes for
                        // every r up to 1, since 86400 squared over 1.24416E9 is exactly 6.
                        world.method_43128(
                                player,
                                player.method_23317() ,
                                player.method_23318() ,
                                player.method_23321() ,
                                CustomSounds.BEHIND_YOU,
                                class_3419.field_15256,
                                1, 1
                        );

                    // Values below 0.35 use the look-ray hit. Every value of 0.35 or more also
                    // exceeds 0.25, so it takes the else branch, which places the head at the
                    // player position minus the method_58149 vector.
                    float randNum = random.method_43057();
                    if (randNum < 0.35) {

                        // Reset before the ray test, so a ray that hits nothing spawns no head but
                        // still restarts the 1200-tick wait.
                        timeSinceLastJumpscare = 0;

                        class_243 vec3d = player.method_5836(1.0F);
                        // The ray reaches 64 blocks. Only a field_1332 hit places a head, at the
                        // hit point plus the method_58149 offset.
                        class_239 hitResult = world.method_17742(new class_3959(vec3d, vec3d.method_1019(player.method_5828(1.0F).method_1021(64.0)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
                        if (hitResult.method_17783() == class_239.class_240.field_1332) {
                            spawnCursedCranium(new class_243(
                                    (float) hitResult.method_17784().field_1352 + player.method_58149().method_10163().method_10263(),
                                    (float) hitResult.method_17784().field_1351 + player.method_58149().method_10163().method_10264(),
                                    (float) hitResult.method_17784().field_1350 + player.method_58149().method_10163().method_10260())
                            );
                        }

                    } else if (randNum > 0.25) {

                        timeSinceLastJumpscare = 0;

                        spawnCursedCranium(new class_243(
                                (float) player.method_19538().field_1352 - player.method_58149().method_10163().method_10263(),
                                (float) player.method_19538().field_1351 - player.method_58149().method_10163().method_10264(),
                                (float) player.method_19538().field_1350 - player.method_58149().method_10163().method_10260())
                        );
                    }

                        //the poor man's version
                    } else if ((6 * random.method_43057()
                            - (float) timeSinceLastJumpscare *timeSinceLastJumpscare / 3.1104E8F) * 24000
                            <= 1 && mineshaftReturn.isMineshaft() && timeSinceLastJumpscare > 600){


                        // Tried only when the first roll fails. Its divisor 3.1104E8 is a quarter
                        // of the first, and it needs t above 600. It passes for every r up to 1
                        // from t = 43200, and it sends a head with no chat line or sound.
                        float randNum = random.method_43057();
                        // From 0.85 up, 6 * randNum is at least 5.1, so the else-if test against
                        // 0.15 holds for every value that reaches it.
                        if (randNum < 0.85) {

                            timeSinceLastJumpscare = 0;

                            class_243 vec3d = player.method_5836(1.0F);
                            class_239 hitResult = world.method_17742(new class_3959(vec3d, vec3d.method_1019(player.method_5828(1.0F).method_1021(64.0)), class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));
                            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                                spawnCursedCranium(new class_243(
                                        (float) hitResult.method_17784().field_1352 + player.method_58149().method_10163().method_10263(),
                                        (float) hitResult.method_17784().field_1351 + player.method_58149().method_10163().method_10264(),
                                        (float) hitResult.method_17784().field_1350 + player.method_58149().method_10163().method_10260())
                                );
                            }

                        } else if (6* randNum >= 0.15) {

                            timeSinceLastJumpscare = 0;

                            spawnCursedCranium(new class_243(
                                    (float) player.method_19538().field_1352 - player.method_58149().method_10163().method_10263(),
                                    (float) player.method_19538().field_1351 - player.method_58149().method_10163().method_10264(),
                                    (float) player.method_19538().field_1350 - player.method_58149().method_10163().method_10260())
                            );
                        }
                    }
                    // Candidates lie within 20 blocks on x and z, at the player's own y. Nothing
                    // is sent when randomSpawn returns null.
                    if (6 * random.method_43057() * 2400 <= 1 && mineshaftReturn.isMineshaft()) {
                        class_2338 pos = randomSpawn(world, random, player.method_24515(), new class_2338(20, 0, 20));

                        if (pos != null) {
                            // Create the payload
                            SpawnMinerC2SPayload payload = new SpawnMinerC2SPayload(new Vector3f(pos.method_10263(), pos.method_10264(), pos.method_10260()));

                            // Send it to the server
                            ClientPlayNetworking.send(payload);
                        }
                    }
                }
            }
        }

    }

    /**
     * Sets only the target; fovMultiplier reaches it gradually in onTick.
     */
    @Override
    public void setTargetFov(double targetFov) {
        this.targetFov = targetFov;
    }


    @Override
    public void setOpeningSize(int size) {
        this.openingSize = size;
    }

    /**
     * Returns the eased value, not targetFov, so callers see the gradual change.
     */
    @Override
    public double getFovMultiplier() {
        return fovMultiplier;
    }

    /**
     * Uses the same spread as the ambient sounds in onTick, up to 1.5 off on each axis, with the
     * volume and pitch supplied by the caller.
     */
    public void playSoundEvent(class_1657 player, class_1937 world, class_5819 random, class_3414 sound, float volume, float pitch) {
        world.method_43128(
                player,
                player.method_23317() + 3 *(random.method_43057()-0.5),
                player.method_23318() + 3 *(random.method_43057()-0.5),
                player.method_23321() + 3 *(random.method_43057()-0.5),
                sound,
                class_3419.field_15256,
                volume, pitch
        );
    }

    /**
     * Each axis adds 2 + 2 * (r - 0.5), between 1 and 3 and always on the positive side, before
     * rounding; it redraws up to 20 times while method_26215 holds at the spot.
     */
    public void runStepSounds(class_1657 player, class_1937 world, class_5819 random){
        class_2338 blockPos = new class_2338((int) Math.round(player.method_23317() + (2 + 2 * (random.method_43057()-0.5))),(int) Math.round(player.method_23318() + (2 + 2 * (random.method_43057()-0.5))),(int) Math.round(player.method_23321() + (2 + 2 * (random.method_43057()-0.5))));

        for (int i = 0; i < 20 && world.method_8320(blockPos).method_26215(); i++) {
            blockPos = new class_2338((int) Math.round(player.method_23317() + (2 + 2 * (random.method_43057()-0.5))),(int) Math.round(player.method_23318() + (2 + 2 * (random.method_43057()-0.5))),(int) Math.round(player.method_23321() + (2 + 2 * (random.method_43057()-0.5))));
        }
        // Returns before stepDelay is reset, so the next enclosed tick tries again and the failed
        // attempt does not count as a step.
        if (world.method_8320(blockPos).method_26215()) {
            return;
        }

        // play sound
        world.method_43128(
                player,
                blockPos.method_10263(),
                blockPos.method_10264(),
                blockPos.method_10260(),
                world.method_8320(blockPos).method_26231().method_10594(),
                class_3419.field_15256,
                1, 1
        );

        //cleanup
        stepDelay = 0;
        // Reaching maxStepsPlayed zeroes both counters, which makes maxStepsPlayed > 0 false in
        // onTick and ends the run.
        stepsPlayed++;
        if (stepsPlayed == maxStepsPlayed) {
            stepsPlayed = 0;
            maxStepsPlayed = 0;
        }

    }

    /**
     * Each call is one hit. With digTries at 0 it first picks a block 1 to 5 away on each axis via
     * 3 + 4 * (r - 0.5), redrawing up to 20 times while method_26215 holds. If none is found it
     * returns without touching digDelay.
     */
    public void runMiningSounds(class_1657 player, class_1937 world, class_5819 random) {

        if (digTries == 0) {

            miningBlockPos= new class_2338((int) Math.round(player.method_23317() + (3 + 4 * (random.method_43057() - 0.5))), (int) Math.round(player.method_23318() + (3 + 4 * (random.method_43057() - 0.5))), (int) Math.round(player.method_23321() + (3 + 4 * (random.method_43057() - 0.5))));

            int tries = 0;
            while (tries < 20 && world.method_8320(miningBlockPos).method_26215()) {
                miningBlockPos= new class_2338((int) Math.round(player.method_23317() + (3 + 4 * (random.method_43057() - 0.5))), (int) Math.round(player.method_23318() + (3 + 4 * (random.method_43057() - 0.5))), (int) Math.round(player.method_23321() + (3 + 4 * (random.method_43057() - 0.5))));
                tries++;
            }
            if (world.method_8320(miningBlockPos).method_26215()) {
                return;
            }
        }

        // play sound
        world.method_43128(
                player,
                miningBlockPos.method_10263(),
                miningBlockPos.method_10264(),
                miningBlockPos.method_10260(),
                world.method_8320(miningBlockPos).method_26231().method_10596(),
                class_3419.field_15256,
                1, 1
        );

        //cleanup
        digDelay = 0;
        // Example: digSpeed 14 and maxDigDelay 4 give 14 hits 4 ticks apart, about 56 enclosed
        // ticks per block broken.
        digTries += 1;

        // Using >= also ends the block when a new roll lowers digSpeed below digTries in the
        // middle of a block.
        if (digTries >= digSpeed) {
            world.method_43128(
                    player,
                    miningBlockPos.method_10263(),
                    miningBlockPos.method_10264(),
                    miningBlockPos.method_10260(),
                    world.method_8320(miningBlockPos).method_26231().method_10595(),
                    class_3419.field_15256,
                    1, 1
            );

            blocksBroken += 1;
            digTries = 0;
        }
        // Each new roll resets blocksBroken to 0, and zeroing blocksToBreak here ends the run,
        // since onTick requires it to be above 0.
        if (blocksToBreak == blocksBroken) {
            blocksBroken = 0;
            blocksToBreak = 0;
        }
    }

    /**
     * No block is looked up: each call plays field_14562 at volume 0.5, between 1 and 3 blocks off
     * on each axis, then counts toward maxDoorsPlayed.
     */
    public void runDoorSounds(class_1657 player, class_1937 world, class_5819 random) {

        world.method_43128(player,
                player.method_23317() + (2 + 2 * (random.method_43057()-0.5)),
                player.method_23318() + (2 + 2 * (random.method_43057()-0.5)),
                player.method_23321() + (2 + 2 * (random.method_43057()-0.5)),
                class_3417.field_14562,
                class_3419.field_15256,
                0.5f, 1f
                );

        //cleanup
        doorDelay = 0;
        doorsPlayed+= 1;
        if (doorsPlayed == maxDoorsPlayed) {
            doorsPlayed = 0;
            maxDoorsPlayed = 0;
        }
    }

    /**
     * Narrows each double to float for the Vector3f, then sends the payload to the server.
     */
    public void spawnCursedCranium(class_2374 pos){
        // Create the payload
        SpawnHeadC2SPayload payload = new SpawnHeadC2SPayload(new Vector3f((float) pos.method_10216(), (float) pos.method_10214(), (float) pos.method_10215()));
        // Send it to the server
        ClientPlayNetworking.send(payload);
    }

    /**
     * Returns true only when all of these hold: the blocks at y + 1 + standBoost and y + 2 +
     * standBoost both fail method_26215, method_24828 is true, and along one axis each of five
     * columns from -2 to +2 has a side neighbour failing method_26215. One of the two blocks
     * directly beside the player on that axis must also fail method_26212. X is tried before Z,
     * and the third argument records which axis matched.
     */
    public MineshaftReturn isInMineshaft(class_1657 player){
        boolean crawling = player.method_20448();

        class_1937 world = player.method_37908();
        class_2338 pos = player.method_24515();
        // Crawling lowers the two ceiling blocks tested to y + 1 and y + 2.
        int standBoost = crawling ? 0 : 1;

        //whether there is a ceiling
        if (world.method_8320(new class_2338(pos.method_10263(), pos.method_10264() + 1 + standBoost, pos.method_10260())).method_26215() ||
                world.method_8320(new class_2338(pos.method_10263(), pos.method_10264() + 2 + standBoost, pos.method_10260())).method_26215()) {

            return new MineshaftReturn(false, false, class_2350.class_2351.field_11052);
        }
        //whether they are on the ground
        if (!player.method_24828()) {
            return new MineshaftReturn(false, false, class_2350.class_2351.field_11052);
        }

        //whether there is a wall on at least one side along a 5 block stretch
        //X direction
        for (int i = 0; i < 5; i++) {

            // A column where both z + 1 and z - 1 pass method_26215 breaks the loop, so the X test
            // fails at the first such column.
            if (world.method_8320(new class_2338(pos.method_10263() + i - 2, pos.method_10264(), pos.method_10260() + 1)).method_26215()  &&
                    (world.method_8320(new class_2338(pos.method_10263()  + i - 2, pos.method_10264(), pos.method_10260() - 1)).method_26215())) {
                break;
            }

            // Reached only when all five columns passed, because the break test runs first even
            // for i = 4.
            if (i == 4) {
                if (!world.method_8320(new class_2338(pos.method_10263() + 1, pos.method_10264(), pos.method_10260())).method_26212(world, new class_2338(pos.method_10263() + 1, pos.method_10264(), pos.method_10260())) ||
                        (!world.method_8320(new class_2338(pos.method_10263() - 1, pos.method_10264(), pos.method_10260())).method_26212(world, new class_2338(pos.method_10263() - 1, pos.method_10264(), pos.method_10260())))) {
                    // If both x + 1 and x - 1 pass method_26212, no X result is returned and the Z
                    // loop is tried.
                    return new MineshaftReturn(true, crawling, class_2350.class_2351.field_11048);
                }
            }
        }
        //Z direction
        for (int i = 0; i < 5; i++) {

            if (world.method_8320(new class_2338(pos.method_10263() + 1, pos.method_10264(), pos.method_10260() + i - 2)).method_26215()  &&
                    (world.method_8320(new class_2338(pos.method_10263() - 1, pos.method_10264(), pos.method_10260() + i - 2)).method_26215())) {
                break;
            }

            if (i == 4) {
                if (!world.method_8320(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260() + 1)).method_26212(world, new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260() + 1)) ||
                        (!world.method_8320(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260() - 1)).method_26212(world, new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260() - 1)))) {
                    return new MineshaftReturn(true, crawling, class_2350.class_2351.field_11051);
                }
            }
        }

        //not in a mineshaft
        return new MineshaftReturn(false, false, class_2350.class_2351.field_11052);
    }
    /**
     * Each axis gets start plus the rounded value of range * (2r - 1), so a range of 0 keeps that
     * axis at start. The i == 19 test returns null before i can reach the bound of 40, so at most
     * 20 candidates are checked against method_26215.
     */
    public class_2338 randomSpawn(class_1937 world, class_5819 random, class_2338 start, class_2382 ranges) {
        class_2338 spawnPos = new class_2338(
                start.method_10263() + (int) Math.round(ranges.method_10263() * (2 * (random.method_43057() - 0.5))),
                start.method_10264() + (int) Math.round(ranges.method_10264() * (2 * (random.method_43057() - 0.5))),
                start.method_10260() + (int) Math.round(ranges.method_10260() * (2 * (random.method_43057() - 0.5)))
        );

        for (int i = 0; i < 40 && !world.method_8320(spawnPos).method_26215(); i++) {
            if (i == 19) {
                return null;
            }
            spawnPos = new class_2338(
                    start.method_10263() + (int) Math.round(ranges.method_10263() * (2 * (random.method_43057() - 0.5))),
                    start.method_10264() + (int) Math.round(ranges.method_10264() * (2 * (random.method_43057() - 0.5))),
                    start.method_10260() + (int) Math.round(ranges.method_10260() * (2 * (random.method_43057() - 0.5)))
            );
        }

        return spawnPos;
    }

    /**
     * Returns 0 for a crawling player closed at heights 1 and 2. Otherwise it returns the smallest
     * n from 1 to 4 for which some axis is closed on both sides at distances n and n + 1, or 5 if
     * none is. Example: standing with air at x ± 1 but non-method_26215 blocks at x ± 2 and x ± 3
     * gives 2, unless another axis meets a smaller n.
     */
    public int openingSize(class_1657 player) {

        class_2338 playerPos = player.method_24515();
        class_1937 world = player.method_37908();


        //todo fix to be able to check for high stuff
        //2x2 with a knock on effect (poor mans calculus)
        if (player.method_20448() && inYrange(
                world, playerPos, 1, player.method_20448()) &&
                        inYrange(world, playerPos, 2, player.method_20448()
                        )) {
            return 0;
        } else if ((inXrange(world, playerPos, 1) && inXrange(world, playerPos, 2)) ||
                (inYrange(world, playerPos, 1, player.method_20448()) &&
                        inYrange(world, playerPos, 2, player.method_20448())) ||
                (inZrange(world, playerPos, 1) && inZrange(world, playerPos, 2))) {
            return 1;
        } else if ((inXrange(world, playerPos, 2) && inXrange(world, playerPos, 3)) ||
                (inYrange(world, playerPos, 2, player.method_20448()) &&
                        inYrange(world, playerPos, 3, player.method_20448())) ||
                (inZrange(world, playerPos, 2) && inZrange(world, playerPos, 3))) {
            return 2;
        } else if ((inXrange(world, playerPos, 3) && inXrange(world, playerPos, 4)) ||
                (inYrange(world, playerPos, 3, player.method_20448()) &&
                        inYrange(world, playerPos, 4, player.method_20448())) ||
                (inZrange(world, playerPos, 3) && inZrange(world, playerPos, 4))) {
            return 3;
        } else if ((inXrange(world, playerPos, 4) && inXrange(world, playerPos, 5)) ||
                (inYrange(world, playerPos, 4, player.method_20448()) &&
                        inYrange(world, playerPos, 5, player.method_20448())) ||
                (inZrange(world, playerPos, 4) && inZrange(world, playerPos, 5))) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * True only when the blocks at x + distance and x - distance, at the player's y, both fail
     * method_26215.
     */
    public boolean inXrange(class_1937 world, class_2338 pos, int distance) {
        return !world.method_8320(new class_2338(pos.method_10263() + distance, pos.method_10264(), pos.method_10260())).method_26215() &&
                !world.method_8320(new class_2338(pos.method_10263() - distance, pos.method_10264(), pos.method_10260())).method_26215();
    }

    /**
     * The lower block is always y - 1, whatever the distance. Crawling tests y + distance above;
     * otherwise it tests y + 1 + distance, so standing with distance 1 tests y + 2 and y - 1.
     */
    public boolean inYrange(class_1937 world, class_2338 pos, int distance, boolean crawl) {
        if (crawl) {
            return !world.method_8320(new class_2338(pos.method_10263(), pos.method_10264() + distance, pos.method_10260())).method_26215() &&
                    !world.method_8320(new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260())).method_26215();
        } else {
            return !world.method_8320(new class_2338(pos.method_10263(), pos.method_10264() + 1 + distance, pos.method_10260())).method_26215() &&
                    !world.method_8320(new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260())).method_26215();
        }
    }

    /**
     * Same test as inXrange, but on z + distance and z - distance.
     */
    public boolean inZrange(class_1937 world, class_2338 pos, int distance) {
        return !world.method_8320(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260() + distance)).method_26215() &&
                !world.method_8320(new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260() - distance)).method_26215();
    }

}
