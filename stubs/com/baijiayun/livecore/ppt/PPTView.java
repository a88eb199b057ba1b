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
    public LPConstants.PPTViewType getTargetPPTViewType() { return targetPPTViewType; }

    public void changeTouchAble(boolean touchAble) { this.touchAble = touchAble; }
    public void setDoubleTapScaleEnable(boolean enable) { doubleTapScaleEnable = enable; }
    public void hidePageView() { pageViewHidden = true; }
    public void setPPTBackground(int color) { pptBackground = color; }
    public void setPPTBackground(android.graphics.drawable.Drawable background) { setBackground(background); }
    public void addLifecycle(Lifecycle lifecycle) {}

    /** A tap on the courseware at (x, y). */
    public interface OnViewTapListener {
        void onViewTap(android.view.View view, float x, float y);
    }

    private OnViewTapListener viewTapListener;
    private com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2 doubleTapListener;
    private android.view.View.OnClickListener pageViewClickListener;
    private boolean turnPagesAuth = true;
    private int maxPage;
    private final java.util.List<String[]> drawTextConfirmed = new java.util.ArrayList<>();

    public void setOnViewTapListener(OnViewTapListener listener) { viewTapListener = listener; }
    public void setOnDoubleTapListener(com.baijiayun.livecore.ppt.whiteboard.OnDoubleTapListener2 listener) { doubleTapListener = listener; }
    public void setPPTPageViewClickListener(android.view.View.OnClickListener listener) { pageViewClickListener = listener; }
    public void setPPTTurnPagesAuth(boolean auth) { turnPagesAuth = auth; }
    public int getMaxPage() { return maxPage; }
    public void setMaxPage(int maxPage) { this.maxPage = maxPage; }
    public boolean isEditable() { return editMode != LPConstants.PPTEditMode.Normal; }
    public boolean isInFullScreen() { return false; }

    /** The courseware page's bounds in this view. */
    public void getPPTPagePositionInfo(com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer.PositionInfo info) {
        info.left = 0;
        info.top = 0;
        info.right = getWidth();
        info.bottom = getHeight();
    }

    public void invalidateCurrentPage() { invalidate(); }

    /** A text shape's edit, from the text before to the text after. */
    public void sendDrawTextConfirmed(String beforeText, String afterText) { drawTextConfirmed.add(new String[]{beforeText, afterText}); }

    /** The background behind the courseware. */
    public android.graphics.drawable.Drawable getPPTBgDrawable() { return new android.graphics.drawable.ColorDrawable(pptBackground); }


    public void updatePage(int page) { currentPage = page; }
    public int getCurrentPageIndex() { return currentPage; }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_UP && viewTapListener != null) viewTapListener.onViewTap(this, event.getX(), event.getY());
        return super.onTouchEvent(event) || viewTapListener != null;
    }

    public void destroy() { liveRoom = null; }
}
