package io.agora.rtm;

// Stand-in for Agora RTM (not served): send options; the stand-in keeps no history and holds nothing for
// offline peers, which is what the code asks for.

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
