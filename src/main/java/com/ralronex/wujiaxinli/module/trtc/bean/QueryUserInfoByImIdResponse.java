package com.ralronex.wujiaxinli.module.trtc.bean;

import java.io.Serializable;

/**
 * The user behind an IM id: name, picture and role (userType 0: client).
 */
public class QueryUserInfoByImIdResponse implements Serializable {
    public String userNickname;
    public String userIcon;
    public int userType;

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getUserType() {
        return userType;
    }
}
