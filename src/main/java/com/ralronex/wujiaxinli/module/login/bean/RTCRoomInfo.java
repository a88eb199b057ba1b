package com.ralronex.wujiaxinli.module.login.bean;

import java.io.Serializable;

/**
 * A refreshed call credential: the token and the user it belongs to.
 */
public class RTCRoomInfo implements Serializable {
    public String token;
    public String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
