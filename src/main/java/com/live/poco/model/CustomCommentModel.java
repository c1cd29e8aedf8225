/*
 * Wraps a single comment title string, which is fixed at construction and only read afterwards.
 */
package com.live.poco.model;

public class CustomCommentModel {
    private String commentTitle;

    public CustomCommentModel(String commentTitle) {
        this.commentTitle = commentTitle;
    }

    public String getCommentTitle() {
        return commentTitle;
    }
}
