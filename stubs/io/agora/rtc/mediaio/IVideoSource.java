package io.agora.rtc.mediaio;

// Stand-in for Agora RTC 3.x (native engine): a custom video source handed to the engine; the stand-in
// engine sends no frames, so it asks nothing of it.

public interface IVideoSource {
}
