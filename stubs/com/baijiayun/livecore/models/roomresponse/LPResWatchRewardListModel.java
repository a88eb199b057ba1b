// Stand-in for the live-class SDK's watch-reward task list message (com.baijiayun.livecore.models.roomresponse.LPResWatchRewardListModel).
package com.baijiayun.livecore.models.roomresponse;

import java.util.ArrayList;
import java.util.List;

public class LPResWatchRewardListModel {
    public List<LPWatchRewardModel> models = new ArrayList<>();

    public List<LPWatchRewardModel> getModels() { return models; }
}
