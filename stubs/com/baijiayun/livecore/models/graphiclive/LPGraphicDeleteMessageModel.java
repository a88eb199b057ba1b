// Stand-in for the live-class SDK's graphic live post removal (com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel).
package com.baijiayun.livecore.models.graphiclive;

public class LPGraphicDeleteMessageModel {
    public String graphicId;
}
