/*
 * Adapts screen-capture events. Start is only logged. Stop is posted as an ObjectDispatchTask with
 * selector 3 and, once dispatched, is logged and forwarded to the listener as the stop reason's
 * value. Errors are logged, and five error kinds are also reported as error -1308.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;

class VloudRTC2$14 implements BRTCScreenCaptureWrapper.ScreenCapturerEventListener {
    final /* synthetic */ VloudRTC2 this$0;

    public VloudRTC2$14(VloudRTC2 tmp) {
        this.this$0 = tmp;
    }

    @Override
    public void onScreenCaptureStarted() {
        LogUtil.i("BRTC-Impl", "#onScreenCaptureStarted");
    }

    @Override
    public void onScreenCaptureStoped(BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
        this.this$0.postTask(new ObjectDispatchTask(this, screenStopReason, 3));
    }

    public static void dispatchScreenStopped(VloudRTC2$14 vloudRTC2$14, BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
        vloudRTC2$14.handleScreenCaptureStopped(screenStopReason);
    }

    private void handleScreenCaptureStopped(BRTCScreenCaptureWrapper.ScreenStopReason screenStopReason) {
        LogUtil.i("BRTC-Impl", "#onScreenCaptureStoped: " + screenStopReason);
        // The listener receives the reason's value field rather than the enum itself.
        this.this$0.listenerProxy.onScreenCaptureStoped(screenStopReason.value);
    }

    @Override
    public void onScreenCaptureError(BRTCScreenCaptureWrapper.ScreenShareErrorCode screenShareErrorCode, String str) {
        LogUtil.i(
                "BRTC-Impl",
                "#onScreenCaptureStarted, code=" +
                        screenShareErrorCode +
                        ", description: " +
                        str
        );
        // The five listed kinds share one report; every other error kind is only logged.
        switch (screenShareErrorCode) {
            case ALREADY_START:
            case INVALID_MEDIA_PROJECTION_REQUEST_CODE:
            case INVALID_STATE:
            case MEDIA_PROJECTION_PERMISSION_DENIED:
            case NOT_READY
                    :
                this.this$0.reportError(-1308, str, true);
            // The matched cases fall through into this return after reporting, so one error
            // produces at most one report.
            default:
                return;
        }
    }
}
