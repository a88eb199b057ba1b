// Stand-in for the live-class SDK's laser pointer touch (com.baijiayun.livecore.models.LPMotionEvent).
package com.baijiayun.livecore.models;

public class LPMotionEvent {
    public int action;
    public float x;
    public float y;

    public LPMotionEvent() {}

    public LPMotionEvent(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }
}
