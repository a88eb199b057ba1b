// Stand-in for the RTC SDK's device manager (no device here): keeps the audio route and camera side
// that the calls choose, and tells the listener of a route change.
package org.jaltavia.sdk;

public class BRTCDeviceManager {
    private final BRTCImpl engine;
    public BRTCDef.BRTCAudioRoute audioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
    public boolean frontCamera = true;

    BRTCDeviceManager(BRTCImpl engine) {
        this.engine = engine;
    }

    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        audioRoute = route;
        engine.post(listener -> {
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onAudioRouteChange(route);
            }
        });
    }

    public void switchCamera(boolean front) {
        frontCamera = front;
    }
}
