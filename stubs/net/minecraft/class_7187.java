// Stand-in for Minecraft's AnimationHelper (class_7187): applies an animation, at a running time, to the named parts.
package net.minecraft;

import org.joml.Vector3f;

public class class_7187 {
    public static Vector3f method_41822(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
    }

    /**
     * Always clamps at the end, with no looping or scale, unlike Minecraft's.
     */
    static void animate(class_630 root, class_7184 animation, long millisRunning) {
        float seconds = Math.min(millisRunning / 1000.0F, animation.lengthInSeconds());
        animation.boneAnimations().forEach((name, transformations) -> root.find(name).ifPresent(part -> {
            for (class_7179 transformation : transformations) {
                class_7186[] keyframes = transformation.keyframes();
                int from = 0;
                while (from + 1 < keyframes.length && keyframes[from + 1].timestamp() <= seconds) {
                    from++;
                }
                int to = Math.min(from + 1, keyframes.length - 1);
                float delta = to == from ? 0.0F : (seconds - keyframes[from].timestamp()) / (keyframes[to].timestamp() - keyframes[from].timestamp());
                transformation.target().apply(part, keyframes[to].interpolation().interpolate(keyframes[from].target(), keyframes[to].target(), delta));
            }
        }));
    }
}
