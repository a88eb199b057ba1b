// Stand-in for the video SDK's player surface view (com.baijiayun.videoplayer.widget.BJYPlayerView).
// No video is rendered: the view keeps its render type and aspect mode.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.render.AspectRatio;

public class BJYPlayerView extends FrameLayout {
    private int renderType;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;

    public BJYPlayerView(Context context) { super(context); }

    public BJYPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRenderType(int renderType) { this.renderType = renderType; }
    public int getRenderType() { return renderType; }
    public void setAspectRatio(AspectRatio aspectRatio) { this.aspectRatio = aspectRatio; }
    public AspectRatio getAspectRatio() { return aspectRatio; }
}
