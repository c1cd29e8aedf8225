package io.agora.rtm;

// Stand-in for Agora RTM (not served): a file message; the code sends none and ignores those it gets.

public class RtmFileMessage extends RtmMessage {
}
