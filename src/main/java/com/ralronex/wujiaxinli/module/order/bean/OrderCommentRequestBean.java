/*
 * Carries one comment request as two public fields, each with a getter and setter, and nothing
 * here checks either value.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A message the client leaves on an order.
 */
public class OrderCommentRequestBean implements Serializable {
    public int id;
    /**
     * Stays null until set, and an empty string is kept as is.
     */
    public String commentContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
