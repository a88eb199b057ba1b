/*
 * Holds the team page response: team_id and all_count at the top, plus a member list and a
 * seven-day list, all read-only through getters. all_count is a separate field, so it need not
 * equal the size of list.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's word team: its id, members (name, small avatar, punch-ins, whether they punched in
 * today, when their pairing ends), the member count and the user's last seven days.
 */
public class TeamPageBean implements Serializable {

    public static class ListBean implements Serializable {
        public int id;
        public String nickname;
        public String smallAvatar;
        /**
         * record_num counts punch-ins, while is_record is an int flag for today.
         */
        public int record_num;
        public int is_record;
        /**
         * unmatch_time is a String kept exactly as received.
         */
        public String unmatch_time;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public int getRecord_num() {
            return record_num;
        }

        public int getIs_record() {
            return is_record;
        }

        public String getUnmatch_time() {
            return unmatch_time;
        }
    }

    public static class SevenDayBean implements Serializable {
        public String date;
        /**
         * is_sign is an int flag for each date, not a boolean.
         */
        public int is_sign;

        public String getDate() {
            return date;
        }

        public int getIs_sign() {
            return is_sign;
        }
    }
    public int team_id;
    public int all_count;
    public List<ListBean> list;
    public List<SevenDayBean> seven_day;

    public int getTeam_id() {
        return team_id;
    }

    public int getAll_count() {
        return all_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<SevenDayBean> getSeven_day() {
        return seven_day;
    }
}
