/*
 * Holds a page of notices: records holds the Message items and total is the count given with the
 * page. A Message may carry a CircleMessage in learnMessageInfo, which has the comment's author,
 * text and time, and the post it was left on. The getters return the fields themselves. The
 * setters on title, content, image and url let a screen rewrite a notice in place.
 */
package com.ralronex.wujiaxinli.module.homemessage.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A page of one category's notices (records, with the total): a notice's kind (msgType), title,
 * content, image, date, where it jumps (msgJump 1: url or jumpTitle, msgMark: the id it points at)
 * and, for a study circle notice, the comment it reports.
 */
public class MessageListResponse implements Serializable {

    /**
     * msgType and msgJump are ints that stay 0 when not set. With msgJump other than 1, url and
     * jumpTitle are not the jump target.
     */
    public static class Message implements Serializable {
        public int msgType;
        public String msgTitle;
        public String msgContent;
        public String msgDate;
        public String img;
        public String url;
        public int msgJump;
        public String jumpTitle;
        public String msgMark;
        public String imId;
        /**
         * Null unless set, so a notice that is not a study circle one has no CircleMessage here,
         * and callers must check before reading it.
         */
        public CircleMessage learnMessageInfo;

        public int getMsgType() {
            return msgType;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getMsgJump() {
            return msgJump;
        }

        public String getJumpTitle() {
            return jumpTitle;
        }

        public String getMsgMark() {
            return msgMark;
        }

        public String getImId() {
            return imId;
        }

        public CircleMessage getLearnMessageInfo() {
            return learnMessageInfo;
        }
    }

    /**
     * Holds the reported comment (commentText by fromUserName, with fromUserIcon and createdTime)
     * and the post it belongs to (sourceId, sourceContent, sourceFirstImage). messageType is an
     * int whose values are not defined here.
     */
    public static class CircleMessage implements Serializable {
        public int messageType;
        public int sourceId;
        public String fromUserName;
        public String fromUserIcon;
        public String commentText;
        public String createdTime;
        public String sourceContent;
        public String sourceFirstImage;

        public int getMessageType() {
            return messageType;
        }

        public int getSourceId() {
            return sourceId;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getFromUserIcon() {
            return fromUserIcon;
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
    /**
     * total is independent of records.size(). A page may hold fewer records than total.
     */
    public int total;
    /**
     * An ArrayList, which is serializable, so the page can be serialized with its records. It is
     * null until set.
     */
    public ArrayList<Message> records;

    public int getTotal() {
        return total;
    }

    public ArrayList<Message> getRecords() {
        return records;
    }
}
