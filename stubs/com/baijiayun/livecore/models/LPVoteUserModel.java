// Stand-in for the live-class SDK's model LPVoteUserModel: a plain value.
package com.baijiayun.livecore.models;

public class LPVoteUserModel {
    public String number;
    public String name;
    public String avatar;
    public int voteCount;
}
