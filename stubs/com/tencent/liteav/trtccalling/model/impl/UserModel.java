// Stand-in for the TUICalling kit: the name and avatar shown for a call's peer.
package com.tencent.liteav.trtccalling.model.impl;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
