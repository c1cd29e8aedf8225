package com.opensource.svgaplayer;

// Stand-in for SVGAPlayer's per-play replacements (not served); the code adds none.

public class SVGADynamicEntity {
}
