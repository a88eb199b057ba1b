/*
 * Render callback bound to one stream: it captures a stream type and uid at construction and posts
 * each frame size as a RenderFirstFrameTask with selector 1. When the task runs, it reports the
 * first video frame for that uid.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$12 implements RenderCallback {
    final /* synthetic */ VloudRTC2 this$0;
    final /* synthetic */ int val$streamType;
    final /* synthetic */ String val$uid;

    public VloudRTC2$12(VloudRTC2 tmp, int i, String str) {
        this.this$0 = tmp;
        this.val$streamType = i;
        this.val$uid = str;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        // Width and height come from the renderer; the stream type and uid are the values fixed
        // when this callback was built.
        this.this$0
                .postTask(new RenderFirstFrameTask(this, this.val$streamType, i, i2, this.val$uid, 1));
    }

    public static void dispatchFirstFrame(VloudRTC2$12 vloudRTC2$12, int i, int i2, int i3, String str) {
        vloudRTC2$12.sendFirstFrame(i, i2, i3, str);
    }

    /**
     * Fans out to both overloads: the enum overload and the int overload both get the stored uid.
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
