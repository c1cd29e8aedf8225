package io.agora.rtm;

// Stand-in for Agora RTM (not served): progress of a media upload or download; the code moves no media.

public class RtmMediaOperationProgress {
}
