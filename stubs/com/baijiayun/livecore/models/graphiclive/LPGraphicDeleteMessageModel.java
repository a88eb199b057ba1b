// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel (members as the app calls them).
package com.baijiayun.livecore.models.graphiclive;

public class LPGraphicDeleteMessageModel {
}
