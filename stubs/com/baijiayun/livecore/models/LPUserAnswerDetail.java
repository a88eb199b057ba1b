// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPUserAnswerDetail (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPUserAnswerDetail {
    /** Whether the user's answer matched the right one. */
    public boolean isCorrect;
}
