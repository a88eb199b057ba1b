/*
 * Carries a render callback, stream type, frame size and user id so a first-frame report can be
 * posted. On run, it routes the values back to the static dispatcher of VloudRTC2$11 or
 * VloudRTC2$12.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class RenderFirstFrameTask implements Runnable {
    public final RenderCallback callback;
    public final int streamType;
    public final int width;
    public final int height;
    public final String userId;
    public final int type;

    public RenderFirstFrameTask(RenderCallback callback, final int streamType, final int width, final int height, final String userId, final int type) {
        this.type = type;
        this.callback = callback;
        this.streamType = streamType;
        this.width = width;
        this.height = height;
        this.userId = userId;
    }

    @Override
    public final void run() {
        // The cast must match the selector: 0 expects a VloudRTC2$11 callback and any other value
        // a VloudRTC2$12; otherwise run throws ClassCastException.
        switch (this.type) {
            case 0: {
                VloudRTC2$11.dispatchFirstFrame(( (VloudRTC2$11)this.callback), this.streamType, this.width, this.height, this.userId);
                break;
            }
            default: {
                VloudRTC2$12.dispatchFirstFrame(( (VloudRTC2$12)this.callback), this.streamType, this.width, this.height, this.userId);
                break;
            }
        }
    }
}
