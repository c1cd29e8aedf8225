package com.smarteist.autoimageslider;

// Stand-in for autoimageslider's page transitions (not served); SIMPLETRANSFORMATION is the pager's own slide.

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
