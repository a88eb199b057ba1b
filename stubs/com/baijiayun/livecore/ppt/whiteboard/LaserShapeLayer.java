// Stand-in for the live-class SDK's laser pointer layer (com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer):
// a view over the courseware that, while enabled, asks its listener for the page bounds on each touch
// and keeps the last laser point inside them.
package com.baijiayun.livecore.ppt.whiteboard;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPMotionEvent;

public class LaserShapeLayer extends View {
    /** The courseware page's bounds in this layer. */
    public static class PositionInfo {
        public boolean isFull;
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float offsetWidth;
        public float offsetHeight;
    }

    public interface OnChangeLaserShapeListener {
        void onLaserShapeInfo(PositionInfo positionInfo);
    }

    private OnChangeLaserShapeListener listener;
    private LiveRoom liveRoom;
    private boolean enableDrawLaser;
    private float laserX = -1f;
    private float laserY = -1f;

    public LaserShapeLayer(Context context) { super(context); }

    public void setOnChangeLaserShapeListener(OnChangeLaserShapeListener listener) { this.listener = listener; }
    public void setLiveRoom(LiveRoom liveRoom) { this.liveRoom = liveRoom; }
    public void addObserver(Lifecycle lifecycle) {}
    public void enableDrawLaser(boolean enable) { enableDrawLaser = enable; }
    public boolean isEnableDrawLaser() { return enableDrawLaser; }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return onLaser(event.getX(), event.getY()); }

    /** A laser touch that reached the room as a message. */
    public boolean onTouchEvent(LPMotionEvent event) { return onLaser(event.x, event.y); }

    private boolean onLaser(float x, float y) {
        if (!enableDrawLaser) return false;
        PositionInfo info = new PositionInfo();
        info.right = getWidth();
        info.bottom = getHeight();
        if (listener != null) listener.onLaserShapeInfo(info);
        if (x >= info.left && x <= info.right && y >= info.top && y <= info.bottom) {
            laserX = x;
            laserY = y;
            invalidate();
        }
        return true;
    }
}
