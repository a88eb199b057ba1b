// Stand-in for the live-class SDK's model LPRewardResultModel: a plain value.
package com.baijiayun.livecore.models.livereward;

public class LPRewardResultModel {
    public boolean isConfigChange;
    public String message;
}
