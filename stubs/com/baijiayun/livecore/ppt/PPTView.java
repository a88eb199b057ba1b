// Stand-in for the live-class SDK's courseware (PPT/whiteboard) view (com.baijiayun.livecore.ppt.PPTView).
// The courseware renderer is not rebuilt: the view keeps its room, settings and page, and tells its
// status listener when a room is attached.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.ppt.listener.PPTStatusListener;

public class PPTView extends FrameLayout {
    private LiveRoom liveRoom;
    private PPTStatusListener statusListener;
    private boolean animPPTEnable = true;
    private boolean touchAble = true;
    private boolean doubleTapScaleEnable = true;
    private boolean pageViewHidden;
    private int pptBackground;
    private int currentPage;
    private LPConstants.PPTEditMode editMode = LPConstants.PPTEditMode.Normal;
    private LPConstants.PPTViewType targetPPTViewType = LPConstants.PPTViewType.ANIM;

    public PPTView(Context context) { super(context); }

    public PPTView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void attachLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        if (statusListener != null) statusListener.onPPTViewAttached();
    }

    public LiveRoom getLiveRoom() { return liveRoom; }

    public void setPPTStatusListener(PPTStatusListener listener) { statusListener = listener; }

    public void setAnimPPTEnable(boolean enable) {
        animPPTEnable = enable;
        targetPPTViewType = enable ? LPConstants.PPTViewType.ANIM : LPConstants.PPTViewType.STATIC;
    }
    public boolean isAnimPPTEnable() { return animPPTEnable; }
    public LPConstants.PPTViewType getTargetPPTViewType() { return targetPPTViewType; }

    public void changeTouchAble(boolean touchAble) { this.touchAble = touchAble; }
    public boolean isTouchAble() { return touchAble; }
    public void setDoubleTapScaleEnable(boolean enable) { doubleTapScaleEnable = enable; }
    public void hidePageView() { pageViewHidden = true; }
    public void showPageView() { pageViewHidden = false; }
    public void setPPTBackground(int color) { pptBackground = color; }
    public void addLifecycle(Lifecycle lifecycle) {}

    public void setPPTEditMode(LPConstants.PPTEditMode mode) { editMode = mode; }
    public LPConstants.PPTEditMode getPPTEditMode() { return editMode; }

    public void updatePage(int page) { currentPage = page; }
    public int getCurrentPageIndex() { return currentPage; }

    public void destroy() { liveRoom = null; }
}
