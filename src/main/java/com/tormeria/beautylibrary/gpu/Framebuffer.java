/*
 * Wraps a GL framebuffer object whose single colour attachment is a texture of the given size, so
 * one pass can render into it and a later pass can sample textureId[0]. Construction allocates
 * both objects immediately on the current GL context. activate redirects drawing into the buffer
 * with a matching viewport, and release deletes both objects and zeroes their ids.
 */
package com.tormeria.beautylibrary.gpu;

import android.opengl.GLES20;

public class Framebuffer {
    private int[] framebufferId;
    public final int[] textureId;
    /**
     * BaseFilter compares width and height with its output size to decide whether to reuse this
     * buffer.
     */
    public int width;
    public int height;
    private int minFilter;
    private int magFilter;
    private int wrapS;
    private int wrapT;
    private int internalFormat;
    private int format;
    private int type;

    public Framebuffer(int width, int height) {
        // Defaults are linear filtering, clamp-to-edge wrapping and 8-bit RGBA storage.
        this(width, height, GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
    }

    public Framebuffer(int width, int height, int minFilter, int magFilter, int wrapS, int wrapT, int internalFormat, int format, int type) {
        this.framebufferId = new int[1];
        this.textureId = new int[1];
        this.width = width;
        this.height = height;
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;
        this.internalFormat = internalFormat;
        this.format = format;
        this.type = type;
        setupFramebuffer();
    }

    /**
     * Leaves this framebuffer bound after construction, while the texture binding is reset to 0.
     */
    private void setupFramebuffer() {
        GLES20.glGenFramebuffers(1, this.framebufferId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId[0]);
        setupTexture();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId[0]);
        // A null data pointer allocates storage without uploading pixels; for example, 720 × 1280
        // with the default RGBA unsigned-byte format reserves 720 × 1280 × 4 bytes.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, this.internalFormat, this.width, this.height, 0, this.format, this.type, null);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textureId[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getTextureId() {
        return this.textureId[0];
    }

    private void setupTexture() {
        // Texture setup happens on unit 1, which stays the active unit afterwards.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glGenTextures(1, this.textureId, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, this.minFilter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, this.magFilter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, this.wrapS);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, this.wrapT);
    }

    public void activate() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId[0]);
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    /**
     * Zeroing the ids makes repeated calls do nothing, since id 0 is treated as no object.
     */
    public void release() {
        if (this.framebufferId[0] != 0) {
            GLES20.glDeleteFramebuffers(1, this.framebufferId, 0);
            this.framebufferId[0] = 0;
        }
        if (this.textureId[0] != 0) {
            GLES20.glDeleteTextures(1, this.textureId, 0);
            this.textureId[0] = 0;
        }
    }
}
