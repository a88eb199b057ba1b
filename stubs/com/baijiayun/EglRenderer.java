// Stand-in for the live-class/video SDK type com.baijiayun.EglRenderer (members as the app calls them).
package com.baijiayun;

public class EglRenderer {
    public enum EglRenderState { IDLE, RENDERING, PAUSED, RELEASED }
    public interface FrameListener {
    }
}
