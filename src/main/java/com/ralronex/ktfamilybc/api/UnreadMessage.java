/*
 * Holds one learning-circle message as read by Gson, each field taken from the JSON key of the
 * same name, with getters only, so nothing here changes a field after parsing.
 */
package com.ralronex.ktfamilybc.api;

import com.google.gson.annotations.SerializedName;

/** A learning-circle message: a like (messageType 1) or a comment on the user's post. */
public class UnreadMessage {
    @SerializedName("fromUserName")
    private String fromUserName;
    @SerializedName("fromUserIcon")
    private String fromUserIcon;
    /**
     * A primitive int, so a missing messageType parses as 0, not null.
     */
    @SerializedName("messageType")
    private int messageType;
    @SerializedName("commentText")
    private String commentText;
    @SerializedName("createdTime")
    private String createdTime;
    /**
     * The user's post that the message refers to: its text here and its first image below.
     */
    @SerializedName("sourceContent")
    private String sourceContent;
    @SerializedName("sourceFirstImage")
    private String sourceFirstImage;

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserIcon() {
        return fromUserIcon;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public String getSourceFirstImage() {
        return sourceFirstImage;
    }
}
