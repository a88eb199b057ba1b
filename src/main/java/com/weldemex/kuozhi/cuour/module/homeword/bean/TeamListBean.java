/*
 * Holds a team response as one head record and a list of member records, with the leader kept
 * apart from the members. The two nested classes carry the same id, user, name, avatar and
 * punch-in fields. Only the member records have setters and the mySelf flag, so member rows can be
 * built or adjusted in code while the head stays as parsed.
 */
package com.weldemex.kuozhi.cuour.module.homeword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A word-learning team: its head (the leader) and members, each with their id, user, name, small
 * avatar, days punched in over the last week and whether it is the user.
 */
public class TeamListBean implements Serializable {

    /**
     * The leader. This record is read-only and has no mySelf flag.
     */
    public static class HeadInfoBean implements Serializable {
        public int id;
        public int user_id;
        public String nickname;
        public String smallAvatar;
        public int punchClockTotal;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public int getPunchClockTotal() {
            return punchClockTotal;
        }
    }

    /**
     * A member row. Every field has a setter, so a row can be filled by hand as well as by
     * parsing.
     */
    public static class ListBean implements Serializable {
        public int id;
        public int user_id;
        public String nickname;
        public String smallAvatar;
        public int punchClockTotal;
        /**
         * mySelf defaults to false and changes only through setMySelf or the parser.
         */
        public boolean mySelf;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public void setSmallAvatar(String smallAvatar) {
            this.smallAvatar = smallAvatar;
        }

        public int getPunchClockTotal() {
            return punchClockTotal;
        }

        public void setPunchClockTotal(int punchClockTotal) {
            this.punchClockTotal = punchClockTotal;
        }

        public boolean isMySelf() {
            return mySelf;
        }

        public void setMySelf(boolean mySelf) {
            this.mySelf = mySelf;
        }
    }
    public HeadInfoBean headInfo;
    public List<ListBean> list;

    public HeadInfoBean getHeadInfo() {
        return headInfo;
    }

    public List<ListBean> getList() {
        return list;
    }
}
