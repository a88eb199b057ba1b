// Stand-in for the live-class SDK's graphic live post (com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel).
package com.baijiayun.livecore.models.graphiclive;

import java.util.ArrayList;
import java.util.List;

public class LPGraphicLiveContentModel {
    public String graphicId;
    public String content;
    public String createTime;
    public List<String> imageUrls = new ArrayList<>();
}
