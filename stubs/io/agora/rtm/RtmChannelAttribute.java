package io.agora.rtm;

// Stand-in for Agora RTM (not served): a channel attribute; the code sets none and reads none.

public class RtmChannelAttribute {
}
