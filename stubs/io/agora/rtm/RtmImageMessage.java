package io.agora.rtm;

// Stand-in for Agora RTM (not served): an image message; the code sends none and ignores those it gets.

public class RtmImageMessage extends RtmMessage {
}
