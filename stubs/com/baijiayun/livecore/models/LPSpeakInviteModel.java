// Stand-in for the live-class SDK's invite-to-speak message (com.baijiayun.livecore.models.LPSpeakInviteModel).
package com.baijiayun.livecore.models;

public class LPSpeakInviteModel {
    /** The invited user's id. */
    public String to;
    /** 1 invites, 0 takes the invite back. */
    public int invite;
}
