// Stand-in for Minecraft's RegistryByteBuf: written, then read back in the same order (the host; not served here): only what the mod calls.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuffer written = ByteBuffer.allocate(32767);
    private ByteBuffer reading;

    private ByteBuffer reading() {
        if (reading == null) reading = written.duplicate().flip();
        return reading;
    }

    public boolean readBoolean() {
        return reading().get() != 0;
    }

    public int readInt() {
        return reading().getInt();
    }

    /** A string is its UTF-8 length as an int, then its bytes. */
    public String method_19772() {
        byte[] bytes = new byte[readInt()];
        reading().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void method_52964(boolean value) {
        written.put((byte) (value ? 1 : 0));
    }

    public void method_53002(int value) {
        written.putInt(value);
    }

    public void method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        written.putInt(bytes.length);
        written.put(bytes);
    }
}
