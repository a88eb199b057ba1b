/*
 * Carries one course comment as public fields. Only id, praiseCount and praiseStatus have setters,
 * so these three are the values that can change on a loaded comment, such as its like and its
 * count.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

import java.io.Serializable;

/**
 * A comment on a course: who wrote it, when, the text, and its likes (praiseStatus 0: not liked by
 * the user).
 */
public class CommentBean implements Serializable {
    public int id;
    public String userNickname;
    public String userIcon;
    public String subTime;
    public String commentContent;
    public int praiseCount;
    public int praiseStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getSubTime() {
        return subTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Count and status are set separately, and neither setter adjusts the other, so a caller
     * updates both.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
