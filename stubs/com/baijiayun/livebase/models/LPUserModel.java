// Stand-in for the live-class SDK's user model (com.baijiayun.livebase.models.LPUserModel): a plain value.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPUserModel implements IUserModel {
    public String userId;
    public String number;
    public String name;
    public String avatar;
    public LPConstants.LPUserType type = LPConstants.LPUserType.Student;
    public int groupId;
    public LPConstants.LPEndType endType = LPConstants.LPEndType.Android;
    /** Set by the room on its own current user. */
    public boolean me;

    @Override public String getUserId() { return userId; }
    @Override public String getNumber() { return number; }
    @Override public String getName() { return name; }
    @Override public String getAvatar() { return avatar; }
    @Override public LPConstants.LPUserType getType() { return type; }
    @Override public int getGroup() { return groupId; }
    @Override public LPConstants.LPEndType getEndType() { return endType; }
    @Override public boolean isMe() { return me; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LPUserModel)) return false;
        LPUserModel other = (LPUserModel) o;
        return userId != null ? userId.equals(other.userId) : number != null && number.equals(other.number);
    }

    @Override
    public int hashCode() { return userId != null ? userId.hashCode() : number != null ? number.hashCode() : 0; }
}
