// Stand-in for TUIChat's ChatProvider: reports a one-to-one chat as read to the IM service.
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMManager;

public class ChatProvider {
    public void c2cReadReport(String userID) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, null);
    }
}
