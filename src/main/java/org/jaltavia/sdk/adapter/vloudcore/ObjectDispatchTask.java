/*
 * Runnable that pairs an untyped target with an untyped payload and, when run, casts both to the
 * types expected by the handler the action code selects. One class serves several receivers: the
 * core event observer, the screen-capture observer, the listener proxy, the video renderer, the
 * canvas and VloudRTC2 itself. The creator must pass a target and payload that match the code,
 * because the casts are checked only when run executes.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;

public final class ObjectDispatchTask implements Runnable {

    /**
     * Receiver whose required class depends on action; for example, it must be a BRTCListenerProxy
     * for codes 4 to 9.
     */
    public final Object target;
    public final int action;
    /**
     * Argument for the chosen handler, whose class also depends on action, such as a
     * BRTCCoreCollectionQuality array for code 0 or a String for the default branch.
     */
    public final Object payload;

    public ObjectDispatchTask(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final Object target = this.target;
        final Object info = this.payload;
        // Codes 0 to 2 go to the core observer, 3 to the screen-capture observer, 4 to 9 to the
        // listener proxy, 10 and 11 to renderer methods, and 12 and 13 to the canvas; every other
        // code treats the payload as a String for VloudRTC2.handleMessage.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleNetworkQuality((VloudRTC2.CoreEventObserver) target, (BRTCCoreCollectionQuality[]) info);
                return;
            case 1:
                VloudRTC2.CoreEventObserver.handleFirstLocalVideoFrameSent((VloudRTC2.CoreEventObserver) target, (BRTCCoreVideoStreamType) info);
                return;
            case 2:
                VloudRTC2.CoreEventObserver.handleStatistics((VloudRTC2.CoreEventObserver) target, (BRTCCoreStatistics) info);
                return;
            case 3:
                VloudRTC2.ScreenCaptureObserver.dispatchScreenStopped((VloudRTC2.ScreenCaptureObserver) target, (BRTCScreenCaptureWrapper.ScreenStopReason) info);
                return;
            case 4:
                BRTCListenerProxy.invokeOnSendFirstLocalVideoFrameWithType((BRTCListenerProxy) target, (BRTCDef.BRTCVideoStreamType) info);
                return;
            case 5:
                BRTCListenerProxy.invokeOnBliveSwitchRole((BRTCListenerProxy) target, (BRTCDef.BRTCRoleType) info);
                return;
            case 6:
                BRTCListenerProxy.invokeOnExitRoomReason((BRTCListenerProxy) target, (BRTCDef.BRTC_EXIT_ROOM_REASON) info);
                return;
            case 7:
                BRTCListenerProxy.invokeOnStatistics((BRTCListenerProxy) target, (BRTCStatistics) info);
                return;
            case 8:
                // The payload is cast to a raw ArrayList, so the type of its elements is not
                // checked at this point.
                BRTCListenerProxy.invokeOnNetworkQuality((BRTCListenerProxy) target, (ArrayList) info);
                return;
            case 9:
                BRTCListenerProxy.invokeOnAudioRouteChange((BRTCListenerProxy) target, (BRTCDef.BRTCAudioRoute) info);
                return;
            case 10:
                BRTCVideoRenderer.bindVideoView((BRTCVideoRenderer) target, (BRTCVideoView) info);
                return;
            case 11:
                // The target here is cast to BRTCVloudCanvas, although the static method being
                // called is declared on BRTCVideoRenderer.
                BRTCVideoRenderer.bindCanvasView((BRTCVloudCanvas) target, (BRTCVideoView) info);
                return;
            case 12:
                BRTCVloudCanvas.applyFillMode((BRTCVloudCanvas) target, (BRTCDef.BRTCVideoFillMode) info);
                return;
            case 13:
                BRTCVloudCanvas.applyRotation((BRTCVloudCanvas) target, (BRTCDef.BRTCVideoRotation) info);
                return;
            default:
                VloudRTC2.handleMessage((VloudRTC2) target, (String) info);
                return;
        }
    }
}
