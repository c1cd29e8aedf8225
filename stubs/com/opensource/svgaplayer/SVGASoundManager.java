package com.opensource.svgaplayer;

// Stand-in for SVGAPlayer's sound manager (not served): the stand-in player plays no sound.

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private SVGASoundManager() {
    }

    public void init() {
    }
}
