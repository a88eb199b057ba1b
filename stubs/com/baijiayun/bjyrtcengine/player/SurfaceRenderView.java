// Stand-in for the live-class/video SDK type com.baijiayun.bjyrtcengine.player.SurfaceRenderView (members as the app calls them).
package com.baijiayun.bjyrtcengine.player;

public class SurfaceRenderView {
}
