package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$11 implements RenderCallback {
    final /* synthetic */ VloudRTC2 this$0;
    final /* synthetic */ int val$streamType;
    final /* synthetic */ String val$userId;

    public VloudRTC2$11(VloudRTC2 tmp, int i, String str) {
        this.this$0 = tmp;
        this.val$streamType = i;
        this.val$userId = str;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        // Tag 0 routes RenderFirstFrameTask back to this class; any other tag would cast this
        // callback to VloudRTC2$12.
        this.this$0
                .postTask(new RenderFirstFrameTask(this, this.val$streamType, i, i2, this.val$userId, 0));
    }

    public static void dispatchFirstFrame(VloudRTC2$11 vloudRTC2$11, int i, int i2, int i3, String str) {
        vloudRTC2$11.sendFirstFrame(i, i2, i3, str);
    }

    /**
     * i is the stored stream type, i2 and i3 the frame size. The enum overload gets
     * the stored user id, and so does the int overload.
     */
    private void sendFirstFrame(int i, int i2, int i3, String str) {
        this.this$0.listenerProxy.onFirstVideoFrame(
                str,
                BRTCDef.BRTCVideoStreamType.fromInt(i),
                i2,
                i3);
        this.this$0.listenerProxy.onFirstVideoFrame(str, i, i2, i3);
    }
}
