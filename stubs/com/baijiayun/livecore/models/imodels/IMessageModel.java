// Stand-in for the live-class SDK's chat message interface (com.baijiayun.livecore.models.imodels.IMessageModel).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageModel;

import java.util.Date;
import java.util.List;

public interface IMessageModel {
    String getId();
    IUserModel getFrom();
    String getTo();
    IUserModel getToUser();
    String getContent();
    LPConstants.MessageType getMessageType();
    Date getTimestamp();
    String getUrl();
    LPMessageModel.LPMessageData getData();
    IMessageModel getReference();
    List<IUserModel> getAtUserList();
    boolean isPrivateChat();
    int getStatus();
    int getWallState();
}
