package io.agora.rtm;

// Stand-in for Agora RTM (not served): a text message.

public class RtmMessage {
    private String text = "";

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
