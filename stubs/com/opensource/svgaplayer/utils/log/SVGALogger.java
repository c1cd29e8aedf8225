package com.opensource.svgaplayer.utils.log;

// Stand-in for SVGAPlayer's logger switch (not served); the stand-in player logs nothing.

public final class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        return this;
    }
}
