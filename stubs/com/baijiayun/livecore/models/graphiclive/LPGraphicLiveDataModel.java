// Stand-in for the live-class SDK's graphic live page (com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel).
package com.baijiayun.livecore.models.graphiclive;

import java.util.ArrayList;
import java.util.List;

public class LPGraphicLiveDataModel {
    public int page;
    public int maxPage;
    public List<LPGraphicLiveContentModel> list = new ArrayList<>();
}
