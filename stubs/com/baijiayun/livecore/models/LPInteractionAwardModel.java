// Stand-in for the live-class SDK's model LPInteractionAwardModel: a plain value.
package com.baijiayun.livecore.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LPInteractionAwardModel {
    /** One user's award counts by type (e.g. "praise"). */
    public static class AwardRecord {
        public Map<String, Integer> typeCount = new HashMap<>();
    }

    public static class AwardValue {
        /** A user number, or "-1" when toStudents lists the users. */
        public String to;
        public List<String> toStudents = new ArrayList<>();
        public String type;
        public Map<String, AwardRecord> recordAward = new HashMap<>();
    }

    public AwardValue value = new AwardValue();
    public boolean isFromCache;
}
