/*
 * Adapter that receives audio-route and orientation callbacks and forwards each one, along with
 * the VloudRTC2 instance given at construction, to the matching static handler on VloudRTC2.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;

import org.jaltavia.sdk.BRTCDef;

public final class RtcEventRelay implements OrientationListener, JavaAudioDeviceModule.AudioRouteStateCallback {

    public final VloudRTC2 rtc;
    public RtcEventRelay(VloudRTC2 r) { this.rtc = r; }

    @Override
    public void onAudioRouteChanged(AudioRoutingController.AudioRoute audioRoute) {
        VloudRTC2.handleAudioRouteChanged(this.rtc, audioRoute);
    }

    @Override
    public void onOrientationUpdated(BRTCDef.BRTCVideoRotation rotation) {
        VloudRTC2.handleOrientationUpdated(this.rtc, rotation);
    }
}
