/*
 * Receives a filter's output size and framebuffer, then draws.
 */
package com.tormeria.beautylibrary.gpu;

public interface RenderTarget {
    void draw();

    void setInputFramebuffer(Framebuffer framebuffer);

    void setSize(int width, int height);
}
