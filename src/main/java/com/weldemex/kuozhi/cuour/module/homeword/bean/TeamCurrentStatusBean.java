package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;

/**
 * The user's state in word-learning teams: status (in a team, invited ...), who acted last and
 * whether the user has read it.
 */
public class TeamCurrentStatusBean implements Serializable {
    public int status;
    public int operate_user_id;
    public int is_read;

    public int getStatus() {
        return status;
    }

    public int getOperate_user_id() {
        return operate_user_id;
    }

    public int getIs_read() {
        return is_read;
    }
}
