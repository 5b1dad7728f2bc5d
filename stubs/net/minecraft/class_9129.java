// Stand-in for Minecraft's RegistryByteBuf (class_9129): bytes written, then read back in order.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readerIndex;

    public void writeFloat(float value) {
        bytes.putFloat(value);
    }

    public float readFloat() {
        float value = bytes.getFloat(readerIndex);
        readerIndex += Float.BYTES;
        return value;
    }
}
