// Stand-in for Minecraft's Transformation (class_7179): a target and its keyframes, with the scale target and linear
// interpolation.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7183 target, class_7186... keyframes) {
    public interface class_7183 {
        class_7183 field_37888 = (part, value) -> {
            part.xScale += value.x;
            part.yScale += value.y;
            part.zScale += value.z;
        };

        void apply(class_630 part, Vector3f value);
    }

    public interface class_7181 {
        class_7181 field_37884 = (from, to, delta) -> new Vector3f(from).lerp(to, delta);

        Vector3f interpolate(Vector3f from, Vector3f to, float delta);
    }
}
