package com.tormeria.beautylibrary.gpu;

// Stand-in for the tormeria beauty SDK's vertex data (not served): a full-screen quad and its texture
// coordinates as native-order float buffers.

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class GlBuffers {
    static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private GlBuffers() {
    }

    static Buffer toBuffer(float[] values) {
        return ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
                .put(values).position(0);
    }
}
