// Stand-in for the live-class SDK's remote video renderer view (com.baijiayun.livecore.wrapper.impl.LPVideoView).
// No video is decoded: the view keeps the settings it is given.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.livebase.context.LPConstants;

public class LPVideoView extends FrameLayout {
    private LPConstants.LPVideoViewType viewType = LPConstants.LPVideoViewType.SURFACE_VIEW;
    private LPConstants.LPAspectRatio aspectRatio = LPConstants.LPAspectRatio.Fit;
    private boolean zOrderMediaOverlay;

    public LPVideoView(Context context) { super(context); }

    public LPVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setViewType(LPConstants.LPVideoViewType viewType) { this.viewType = viewType; }
    public LPConstants.LPVideoViewType getViewType() { return viewType; }
    public void setAspectRatio(LPConstants.LPAspectRatio aspectRatio) { this.aspectRatio = aspectRatio; }
    public LPConstants.LPAspectRatio getAspectRatio() { return aspectRatio; }
    public void setZOrderMediaOverlay(boolean overlay) { zOrderMediaOverlay = overlay; }

    public void removeFromParent() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
