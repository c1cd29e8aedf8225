package io.agora.rtc.video;

// Stand-in for Agora RTC 3.x (native engine): one channel of a media relay.

public class ChannelMediaInfo {
    public String channelName;
    public String token;
    public int uid;

    public ChannelMediaInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }
}
