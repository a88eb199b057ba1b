/*
 * Holds a mutable list row: every field has a getter and a setter, so list code can patch a row in
 * place. AliasNameUpdater, for example, calls setAliasName on the rows whose imId matches.
 * conversationID and imId identify the chat, and msgType separates conversations from notice
 * categories.
 */
package com.ralronex.wujiaxinli.module.homemessage.bean;

import java.io.Serializable;

/**
 * A row of the message list: an IM conversation (or a notice category, msgType other than -1) with
 * its title, icon, last message, date, unread count and pin state, and the chat partner's user,
 * role and alias.
 */
public class MessageTypeResponse implements Serializable {
    /**
     * An int field starts at 0, so a row counts as a conversation only when -1 is set explicitly.
     */
    public int msgType;
    public String conversationID;
    public String imId;
    public String msgTitle;
    public String msgIcon;
    public String msgContent;
    public String msgDate;
    /**
     * Set as a plain int, with no bound checked here.
     */
    public int unReadMsgCount;
    public boolean pinned;
    public String aliasName;
    /**
     * orderReceive, userId and userType match the arguments of AnalysisUserInfoUtil.buildUserInfo.
     * orderReceive is an int here, while that method takes a boolean and writes 1 or 0 for it.
     */
    public int orderReceive;
    public int userId;
    public int userType;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getAliasName() {
        return aliasName;
    }

    /**
     * AliasNameUpdater.apply passes pair.second here for each row with a matching imId. A null
     * second clears the alias.
     */
    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public int getOrderReceive() {
        return orderReceive;
    }

    public void setOrderReceive(int orderReceive) {
        this.orderReceive = orderReceive;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
