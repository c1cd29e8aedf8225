package com.live.poco.utils;

/**
 * The ratio of a width to a height, used to scale one side from the other.
 */
public class AspectRatio {

    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The height that keeps this ratio at the given width, e.g. 4:2 at 1080 gives 540.
     */
    public int getHeightBy(int width) {
        return (int) ((long) width * height / this.width);
    }

    /**
     * The width that keeps this ratio at the given height.
     */
    public int getWidthBy(int height) {
        return (int) ((long) height * width / this.height);
    }
}
