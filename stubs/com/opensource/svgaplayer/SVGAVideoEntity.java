package com.opensource.svgaplayer;

// Stand-in for SVGAPlayer's parsed animation (a renderer, not served): it carries the source it was read from and its length.

public class SVGAVideoEntity {
    public static final long DURATION_MS = 3000L;

    final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }
}
