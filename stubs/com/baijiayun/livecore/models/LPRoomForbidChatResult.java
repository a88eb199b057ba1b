// Stand-in for the live-class SDK's model LPRoomForbidChatResult: a plain value.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPRoomForbidChatResult {
    public boolean isForbid;
    public LPConstants.LPForbidChatType type;
}
