// Stand-in for the live-class SDK's model LPRewardConfigResponse: a plain value.
package com.baijiayun.livecore.models.livereward;

import java.util.ArrayList;
import java.util.List;

public class LPRewardConfigResponse {
    public boolean isShowRewardEntrance;
    public boolean showSpecialEffects;
    public List<String> cashModels = new ArrayList<>();
    public List<LPLiveRewardConfigModel> giftModels = new ArrayList<>();
}
