// Stand-in for the live-class SDK's user model interface (com.baijiayun.livebase.models.imodels.IUserModel).
package com.baijiayun.livebase.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

public interface IUserModel extends com.baijiayun.livecore.models.imodels.IUserModel {
    @Override String getUserId();
    @Override String getNumber();
    @Override String getName();
    String getAvatar();
    LPConstants.LPUserType getType();
    int getGroup();
    LPConstants.LPEndType getEndType();

    /** Whether this is the user of this device's room session. */
    boolean isMe();

    default boolean isTeacherOrAssistant() {
        return getType() == LPConstants.LPUserType.Teacher || getType() == LPConstants.LPUserType.Assistant;
    }
}
