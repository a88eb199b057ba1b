/*
 * Reports like the selector-0 render callback but posts with selector 1. Each frame size becomes a
 * RenderFrameSizeTask and, when run, is sent as a first video frame for the room config's user id.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$7 implements RenderCallback {
    final /* synthetic */ VloudRTC2 this$0;

    public VloudRTC2$7(VloudRTC2 tmp) {
        this.this$0 = tmp;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        this.this$0.postTask(new RenderFrameSizeTask(this, i, i2, 1));
    }

    public static void dispatchFrameSize(VloudRTC2$7 vloudRTC2$7, int i, int i2) {
        vloudRTC2$7.sendFirstFrameSize(i, i2);
    }

    private void sendFirstFrameSize(int i, int i2) {
        this.this$0.listenerProxy.onFirstVideoFrame(
                this.this$0.roomConfig.userId,
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig,
                i,
                i2);
        // The int overload with stream type 0 follows the big-stream enum call, so listeners of
        // either overload get the size.
        this.this$0.listenerProxy.onFirstVideoFrame(this.this$0.roomConfig.userId, 0, i, i2);
    }
}
