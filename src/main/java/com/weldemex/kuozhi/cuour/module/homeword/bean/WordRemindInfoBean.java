/*
 * Wraps the reminder response in one nested record. Its only value is remind_time, a String the
 * code keeps unparsed.
 */
package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;

/**
 * The user's daily word reminder.
 */
public class WordRemindInfoBean implements Serializable {

    public static class RemindInfo implements Serializable {
        public String remind_time;

        public String getRemind_time() {
            return remind_time;
        }
    }
    public RemindInfo remind_info;

    public RemindInfo getRemind_info() {
        return remind_info;
    }
}
