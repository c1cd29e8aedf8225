/*
 * Pairs a CHatNotification payload with a to String; the no-argument constructor leaves both null
 * until the setters run.
 */
package com.live.poco.view.chatView.model;

public class Sender {
    private CHatNotification data;
    private String to;

    public Sender() {
    }

    public Sender(CHatNotification data, String to) {
        this.data = data;
        this.to = to;
    }

    public CHatNotification getData() {
        return data;
    }

    public String getTo() {
        return to;
    }

    public void setData(CHatNotification data) {
        this.data = data;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
