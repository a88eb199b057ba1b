// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.SurfaceRenderView: a SurfaceView that a stream player draws on (nothing drawn here).
package com.baijiayun.bjyrtcengine.player;

public class SurfaceRenderView extends android.view.SurfaceView implements RtmpView {
    public SurfaceRenderView(android.content.Context context) { super(context); }

    @Override public android.view.View getView() { return this; }
}
