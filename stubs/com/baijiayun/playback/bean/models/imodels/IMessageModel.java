// Stand-in for the replay SDK's chat message interface (com.baijiayun.playback.bean.models.imodels.IMessageModel).
package com.baijiayun.playback.bean.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

import java.util.Date;

public interface IMessageModel {
    String getId();
    IUserModel getFrom();
    String getContent();
    LPConstants.MessageType getMessageType();
    String getUrl();
    Date getTimestamp();
    /** The message's time in the replay. */
    Date getTime();
}
