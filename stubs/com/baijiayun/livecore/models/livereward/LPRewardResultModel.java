// Stand-in for the live-class SDK's model LPRewardResultModel: a plain value.
package com.baijiayun.livecore.models.livereward;

public class LPRewardResultModel {
    public boolean isConfigChange;
    public String message;
    /** The order number of the reward, queried later for its payment state. */
    public String code;
}
