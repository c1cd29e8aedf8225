package com.live.poco.facebeauty;

import io.agora.rtc.mediaio.IVideoSource;

/**
 * The broadcaster's video source for the engine: the camera frames after the beauty filter
 * (MHPreprocessor) rather than the engine's own camera capture.
 */
public class RtcVideoConsumer2 implements IVideoSource {
}
