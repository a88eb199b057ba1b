package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * The chat record with a listener, as the chat loads it.
 */
public class ChatRecordInfoBean implements Serializable {
    /** 0: the user may not send messages. */
    private int canIm;
    /** Text messages left. */
    private int surplusCount;
    private String chatType;
    /** When the service package ends. */
    private String orderServeExpireTime;

    public int getCanIm() {
        return canIm;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public String getChatType() {
        return chatType;
    }

    public String getOrderServeExpireTime() {
        return orderServeExpireTime;
    }
}
