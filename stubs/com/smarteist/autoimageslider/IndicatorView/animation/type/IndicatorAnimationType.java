package com.smarteist.autoimageslider.IndicatorView.animation.type;

// Stand-in for autoimageslider's indicator animations (not served); the stand-in indicator draws plain dots.

public enum IndicatorAnimationType {
    WORM
}
