/*
 * Camera capture listener that logs lifecycle events, keeps the front-facing flag in sync after a
 * switch, and runs a bounded recovery loop. Disconnect, freeze, error and start-error events each
 * schedule a delayed RendererTask with status 2 before reporting a platform error. That task
 * returns here through dispatchRecovery, which restarts capture until the retry count shared on
 * VloudRTC2 reaches 10. A captured first frame resets the count.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.CameraSession;
import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper;

class VloudRTC2$2 implements BRTCCameraCaptureWrapper.CameraCapturerEventListener {
    final /* synthetic */ VloudRTC2 this$0;

    public VloudRTC2$2(VloudRTC2 tmp) {
        this.this$0 = tmp;
    }

    @Override
    public void onCameraOpening(String str) {
        LogUtil.i("BRTC-Impl", "camera: " + str + " is opening");
    }

    @Override
    public void onFirstFrameAvailable(String str) {
        LogUtil.i("BRTC-Impl", "The first frame captured from camera device");
        // Resetting here limits retries to consecutive failures: a camera that recovers and
        // delivers a frame gets a fresh 10 attempts.
        this.this$0.cameraExceptionRecoveryRetryCount = 0;
    }

    @Override
    public void onCameraClosed(String str) {
        LogUtil.i("BRTC-Impl", "Camera closed");
    }

    @Override
    public void onCameraDisconnected(String str) {
        LogUtil.w("BRTC-Impl", "Camera disconnected");
        recoveryCamera();
        this.this$0.reportPlatformError(-1325, "Camera disconnected");
    }

    @Override
    public void onCameraOpened(String str) {
        LogUtil.i("BRTC-Impl", "camera: " + str + " is opened");
        this.this$0.listenerProxy.onCameraDidReady();
        this.this$0
                .addLogToDebugPanel(
                        BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                        "\u6444\u50cf\u5934\u6210\u529f\u5f00\u542f"
                );
    }

    public static void dispatchRecovery(VloudRTC2$2 vloudRTC2$2) {
        vloudRTC2$2.retryCameraRecovery();
    }

    private void retryCameraRecovery() {
        // Starting from 0, the first ten calls raise the count to 1 through 10 and restart
        // capture. The eleventh call sees 10, skips the restart, reports -1326 and posts no
        // further retry.
        if (this.this$0.cameraExceptionRecoveryRetryCount < 10) {
            this.this$0.cameraExceptionRecoveryRetryCount++;
            resetPreview();
            return;
        }
        this.this$0.reportPlatformError(-1326, "Camera exception recovery max retries");
    }

    private void recoveryCamera() {
        // Status 2 sends RendererTask to its default branch, which calls dispatchRecovery on this
        // listener after a delay argument of 2000.
        this.this$0.postDelayedTask(new RendererTask(this, 2), 2000);
    }

    private void resetPreview() {
        this.this$0
                .addLogToDebugPanel(
                        BRTCDef.BRTCLogLevel.BRTCLogLevelWarn,
                        "\u91cd\u542f\u6444\u50cf\u5934\u91c7\u96c6"
                );
        // Without a capturer wrapper nothing is restarted, although the caller has already
        // incremented the retry count.
        if (this.this$0.cameraCapturerWrapper != null) {
            // Capture is stopped before being started again with the send config's current width,
            // height and frame rate, so a changed config takes effect on restart.
            this.this$0.cameraCapturerWrapper.stopCapture();
            this.this$0.cameraCapturerWrapper.startCapture(
                    this.this$0.cameraSendVideoConfig.resolution.width,
                    this.this$0.cameraSendVideoConfig.resolution.height,
                    this.this$0.cameraSendVideoConfig.frameRate
            );
        }
    }

    @Override
    public void onCameraError(String str, CameraSession.FailureType failureType, String str2) {
        LogUtil.e("BRTC-Impl", "Camera(" + str + ") occur error: " + failureType + ", " + str2);
        recoveryCamera();
        this.this$0.reportPlatformError(-1303, "[" + failureType + "]" + str2);
    }

    @Override
    public void onCameraFreezed(String str, String str2) {
        LogUtil.w("BRTC-Impl", "Camera frozen:" + str2);
        recoveryCamera();
        this.this$0.reportPlatformError(-1324, str2);
    }

    @Override
    public void onCameraSwitchDone(String str, boolean z) {
        // Keeps the facing flag on VloudRTC2 in step with the view manager, which is told for the
        // room config's user id.
        this.this$0.isFrontFacing = z;
        this.this$0.videoViewManager.cameraFacingChanged(this.this$0.roomConfig.userId, z);
    }

    @Override
    public void onCameraSwitchError(String str, String str2) {
        LogUtil.e("BRTC-Impl", "Camera switch error: " + str2);
        this.this$0.reportPlatformError(-1316, str2);
    }

    @Override
    public void onCameraStartError(String str, CameraSession.FailureType failureType, String str2) {
        LogUtil.e("BRTC-Impl", "Camera(" + str + ") start error: " + failureType + ", " + str2);
        recoveryCamera();
        this.this$0.reportPlatformError(-1301, "[" + failureType + "]" + str2);
    }
}
