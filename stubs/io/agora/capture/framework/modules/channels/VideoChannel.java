package io.agora.capture.framework.modules.channels;

// Stand-in for Agora's capture framework (a camera pipeline, not served): the channel frames pass through.

public class VideoChannel {
    public static class ChannelContext {
    }
}
