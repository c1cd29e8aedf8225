package com.live.poco.utils;

import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Choices for the broadcaster's video encoder; the first of each is the default.
 */
public class ConstantsAgora {

    public static final VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS = {
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_840x480
    };

    /**
     * The encoder's mirror modes: automatic (mirrored for the front camera), always, never.
     */
    public static final int[] VIDEO_MIRROR_MODES = {0, 1, 2};

    private ConstantsAgora() {
    }
}
