// Stand-in for the live-class SDK's model LPRoomRollCallResultModel: a plain value.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.List;

public class LPRoomRollCallResultModel {
    public static class User {
        public String number;
        public String name;
    }

    public List<User> ackList = new ArrayList<>();
    public List<User> nackList = new ArrayList<>();
}
