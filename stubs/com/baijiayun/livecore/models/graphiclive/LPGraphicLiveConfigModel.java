// Stand-in for the live-class SDK's graphic live settings (com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel).
package com.baijiayun.livecore.models.graphiclive;

public class LPGraphicLiveConfigModel {
    public int status;
    public String hostNickname;
    public String hostAvatarUrl;
}
