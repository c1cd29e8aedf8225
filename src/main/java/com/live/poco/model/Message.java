/*
 * Holds one Emoji, set in the constructor and never reassigned.
 */
package com.live.poco.model;

public class Message {
    private final Emoji message;

    public Message(Emoji message) {
        this.message = message;
    }

    public Emoji getMessage() {
        return message;
    }
}
