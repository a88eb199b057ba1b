// Stand-in for the classroom SDK's UI data provider (io.agora.agoraeduuikit, not served): only the
// member the app calls, which hands a user's screen share start (flag true) or stop to a listener.
package io.agora.agoraeduuikit.provider;

public class UIDataProvider {

    public static void a(boolean flag, AgoraUIUserDetailInfo info, UIDataProviderListener listener) {
        if (flag) {
            listener.onScreenShareStart(info);
        } else {
            listener.onScreenShareStop(info);
        }
    }
}
