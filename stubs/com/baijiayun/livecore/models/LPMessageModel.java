// Stand-in for the live-class SDK's chat message (com.baijiayun.livecore.models.LPMessageModel): a plain value.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LPMessageModel implements IMessageModel {
    /** The gift of a reward message. */
    public static class LPMessageData {
        public String giftName;
        public String giftImg;
        /** The cash amount as shown, e.g. "9.9". */
        public String price;
    }

    public String id;
    public LPUserModel from;
    public String to;
    public LPUserModel toUser;
    public String content;
    public LPConstants.MessageType messageType = LPConstants.MessageType.Text;
    public Date timestamp = new Date();
    public String url;
    public LPMessageData data;
    public LPMessageModel reference;
    public List<IUserModel> atUserList = new ArrayList<>();
    public int status;
    public int wallState;
    public String translateLanguage;

    @Override public String getId() { return id; }
    @Override public IUserModel getFrom() { return from; }
    @Override public String getTo() { return to; }
    @Override public IUserModel getToUser() { return toUser; }
    @Override public String getContent() { return content; }
    @Override public LPConstants.MessageType getMessageType() { return messageType; }
    @Override public Date getTimestamp() { return timestamp; }
    @Override public String getUrl() { return url; }
    @Override public LPMessageData getData() { return data; }
    @Override public IMessageModel getReference() { return reference; }
    @Override public List<IUserModel> getAtUserList() { return atUserList; }
    @Override public boolean isPrivateChat() { return toUser != null; }
    @Override public int getStatus() { return status; }
    @Override public int getWallState() { return wallState; }

    /** Reads the content with the room's expressions: an emoji or picture message takes that type and its address. */
    public void parse(com.baijiayun.livebase.utils.LPChatMessageParser parser) {
        parser.parseMessage(content);
        switch (parser.getType()) {
            case com.baijiayun.livebase.utils.LPChatMessageParser.MESSAGE_TYPE_EMOJI:
                messageType = LPConstants.MessageType.Emoji;
                url = parser.getUrl();
                break;
            case com.baijiayun.livebase.utils.LPChatMessageParser.MESSAGE_TYPE_EMOJI_WITH_NAME:
                messageType = LPConstants.MessageType.EmojiWithName;
                url = parser.getUrl();
                break;
            case com.baijiayun.livebase.utils.LPChatMessageParser.MESSAGE_TYPE_IMG:
                messageType = LPConstants.MessageType.Image;
                url = parser.getUrl();
                break;
            default:
                break;
        }
    }
}
