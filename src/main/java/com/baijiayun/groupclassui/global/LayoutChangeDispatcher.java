/*
 * Forwards all nine layout-change arguments from a View to a static handler on the activity, the
 * full-screen layer or the video container. target is typed only as KeyEvent.Callback and is cast
 * according to type, which picks both the cast and the handler.
 */
package com.baijiayun.groupclassui.global;

import android.view.KeyEvent;
import android.view.View;

import com.baijiayun.groupclassui.layer.FullScreenLayer;
import com.baijiayun.liveshow.ui.mainvideopanel.VideoContainer;

// Forwards layout changes to the owner type selected by type.
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {

    public final KeyEvent.Callback target;
    public final int type;

    public LayoutChangeDispatcher(KeyEvent.Callback target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 0 selects the activity, 1 the full-screen layer, and 2 or any other value the video
        // container. A target of another class throws ClassCastException on the first layout
        // change.
        switch (type) {
            case 0:
                GroupClassActivity.onLayoutChanged((GroupClassActivity) target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            case 1:
                FullScreenLayer.onLayoutChanged((FullScreenLayer) target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                VideoContainer.onLayoutChanged((VideoContainer) target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }

    }
}
