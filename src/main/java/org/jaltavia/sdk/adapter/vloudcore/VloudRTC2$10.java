/*
 * Posts each frame size it receives as a RenderFrameSizeTask with selector 0. When the task runs,
 * the size is reported as a first video frame under the room config's user id.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$10 implements RenderCallback {
    final /* synthetic */ VloudRTC2 this$0;

    public VloudRTC2$10(VloudRTC2 tmp) {
        this.this$0 = tmp;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        this.this$0.postTask(new RenderFrameSizeTask(this, i, i2, 0));
    }

    public static void dispatchFrameSize(VloudRTC2$10 vloudRTC2$10, int i, int i2) {
        vloudRTC2$10.sendFirstFrameSize(i, i2);
    }

    private void sendFirstFrameSize(int i, int i2) {
        this.this$0.listenerProxy.onFirstVideoFrame(
                this.this$0.roomConfig.userId,
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig,
                i,
                i2);
        // Reports the same size again through the int overload with stream type 0, pairing it with
        // the big-stream enum call above.
        this.this$0.listenerProxy.onFirstVideoFrame(
                this.this$0.roomConfig.userId, 0, i, i2
        );
    }
}
