// Stand-in for the replay SDK's courseware view (com.baijiayun.playback.ppt.PPTView). The courseware
// renderer is not rebuilt: the view keeps its room and settings.
package com.baijiayun.playback.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.playback.PBRoom;

public class PPTView extends FrameLayout {
    public interface OnPPTErrorListener {
        void onAnimPPTLoadStart();
        void onAnimPPTLoadFinish();
        void onAnimPPTLoadError(int errorCode, String msg);
    }

    private PBRoom room;
    private OnPPTErrorListener errorListener;
    private boolean touchAble = true;
    private boolean doubleTapScaleEnable = true;
    private boolean pageViewHidden;
    private int pptBackground;

    public PPTView(Context context) { super(context); }

    public PPTView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void attachRoom(PBRoom room) { this.room = room; }
    public PBRoom getRoom() { return room; }
    public void setPPTErrorListener(OnPPTErrorListener listener) { errorListener = listener; }
    public void changeTouchAble(boolean touchAble) { this.touchAble = touchAble; }
    public void setDoubleTapScaleEnable(boolean enable) { doubleTapScaleEnable = enable; }
    public void hidePageView() { pageViewHidden = true; }
    public void setPPTBackground(int color) { pptBackground = color; }
    public void addLifecycle(androidx.lifecycle.Lifecycle lifecycle) {}
    public void destroy() { room = null; }
}
