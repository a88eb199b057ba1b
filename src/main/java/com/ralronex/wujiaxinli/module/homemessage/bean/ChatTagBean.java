package com.ralronex.wujiaxinli.module.homemessage.bean;

import java.io.Serializable;

/**
 * One page of the chat screen's pager: its tab title and its chat type ("text" or "audio").
 */
public class ChatTagBean implements Serializable {
    private String tagName;
    private String chatType;

    public ChatTagBean(String tagName, String chatType) {
        this.tagName = tagName;
        this.chatType = chatType;
    }

    public String getTagName() {
        return tagName;
    }

    public String getChatType() {
        return chatType;
    }
}
