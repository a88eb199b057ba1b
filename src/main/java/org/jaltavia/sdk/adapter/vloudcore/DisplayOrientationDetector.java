/*
 * Turns raw sensor angles from the Android orientation listener into one of four video rotation
 * buckets, and notifies an optional listener only when the bucket changes. It also tracks the
 * display rotation from Utils, refreshed by onOrientationChanged on each bucket change and polled
 * on demand by checkDisplayRotation. Sensor callbacks arrive only after the inherited enable() is
 * called.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.webrtc.sdk.util.Utils;

public class DisplayOrientationDetector extends OrientationEventListener {

    private final Context context;

    private int currentDisplayRotation = 0;

    private BRTCDef.BRTCVideoRotation brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    public DisplayOrientationDetector(Context context) {
        super(context);
        this.context = context;
    }

    private int getDisplayRotation() {
        return Utils.getDisplayRotation(context);
    }

    /**
     * Degrees map to buckets with 90 and 270 swapped relative to the angle: 100 gives 270, 200
     * gives 180 and 300 gives 90, while 0 to 45 or 316 to 359 fall through to 0. Each boundary
     * belongs to the lower range, so 135 gives 270.
     */
    private BRTCDef.BRTCVideoRotation toBRTCVideoRotation(int orientation) {
        BRTCDef.BRTCVideoRotation videoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

        if (45 < orientation && orientation <= 135) {
            videoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270;
        } else if (135 < orientation && orientation <= 225) {
            videoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180;
        } else if (225 < orientation && orientation <= 315) {
            videoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90;
        }

        return videoRotation;
    }

    /**
     * The listener fires when the polled display rotation differs from the stored one. It is
     * passed the last sensor-derived rotation, and the display value is only logged.
     */
    public void checkDisplayRotation() {
        int newDisplayRotation = getDisplayRotation();
        if (currentDisplayRotation != newDisplayRotation) {
            Log.d(TAG, "-----Display rotation changed from " + currentDisplayRotation + " to " + newDisplayRotation);
            currentDisplayRotation = newDisplayRotation;
            if (null != listener) {
                listener.onOrientationUpdated(brtcVideoRotation);
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN is skipped, since toBRTCVideoRotation would otherwise map it to
        // rotation 0.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }

        BRTCDef.BRTCVideoRotation newVideoRotation = toBRTCVideoRotation(orientation);
        if (brtcVideoRotation != newVideoRotation) {
            currentDisplayRotation = getDisplayRotation();
            Log.d(TAG, "-----onOrientationChanged, orientation = " + orientation + ", BRTCVideoRotation changed from " + brtcVideoRotation + " to " + newVideoRotation + ", current display rotation: " + currentDisplayRotation);
            brtcVideoRotation = newVideoRotation;
            if (null != listener) {
                listener.onOrientationUpdated(brtcVideoRotation);
            }
        }
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    private OrientationListener listener;

    private static final String TAG = "DisplayOrientationDetec";

}
