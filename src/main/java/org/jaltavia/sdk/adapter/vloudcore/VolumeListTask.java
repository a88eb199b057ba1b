/*
 * Runnable that carries a target, a list payload and an int and, when run, forwards all three to a
 * user-voice-volume callback.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.util.ArrayList;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

public final class VolumeListTask implements Runnable {

    public final Object target;
    public final int volume;
    public final int action;
    public final Object payload;

    public VolumeListTask(Object target, Object payload, int volume, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.volume = volume;
    }

    @Override
    public final void run() {
        final Object target = this.target;
        final Object info = this.payload;
        final int volume = this.volume;
        // Action 0 needs an observer target and a BRTCCoreVolumeInfo array; any other action needs
        // a listener-proxy target and an ArrayList, and a mismatch throws ClassCastException here.
        switch (this.action) {
            case 0:
                VloudRTC2.CoreEventObserver.handleUserVoiceVolume((VloudRTC2.CoreEventObserver) target, (BRTCCoreVolumeInfo[]) info, volume);
                return;
            default:
                BRTCListenerProxy.invokeOnUserVoiceVolume((BRTCListenerProxy) target, (ArrayList) info, volume);
                return;
        }
    }
}
