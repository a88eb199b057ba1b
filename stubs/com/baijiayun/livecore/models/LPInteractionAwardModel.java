// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPInteractionAwardModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPInteractionAwardModel {
    public static class AwardValue {
    }
    public boolean recordAward;
    public String to;
    public int toStudents;
}
