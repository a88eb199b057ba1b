// Stand-in for the live-class SDK's model LPPKStatusModel: a plain value.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

import java.util.ArrayList;
import java.util.List;

public class LPPKStatusModel {
    public LPConstants.LPPKStatus status;
    public long beginTime;
    public long duration;
    public String voteUserNumber;
    public List<LPVoteUserModel> userList = new ArrayList<>();
}
