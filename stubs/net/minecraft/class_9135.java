// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

import org.joml.Vector3f;

public class class_9135 {
    public static final class_9139<class_9129, Vector3f> field_48558 = new class_9139<>() {
        @Override
        public Vector3f decode(class_9129 buf) {
            return new Vector3f(buf.readFloat(), buf.readFloat(), buf.readFloat());
        }

        @Override
        public void encode(class_9129 buf, Vector3f value) {
            buf.writeFloat(value.x);
            buf.writeFloat(value.y);
            buf.writeFloat(value.z);
        }
    };
}
