/*
 * Groups stateless one-line static wrappers over platform APIs. Most set string-keyed MediaParser
 * parameters or seek the parser. The rest change window decor fitting and the light status bar
 * appearance, read an SDK extension level, or fetch process exit history. Each method only
 * forwards its argument to the platform call, so callers decide when and in what order they run.
 */
package androidx.media3.session;

import android.app.ActivityManager;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsetsController;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class y0_2 {
    public static void r(Window window) {
        // With false, the window's content is laid out behind the system bars, and the app has to
        // handle insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void A(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static int a() {
        // Reports the SDK extension level available for API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List m(ActivityManager activityManager) {
        // A null package means the caller's own package. A pid of 0 matches any process, and a max
        // count of 0 places no limit on how many records are returned.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void D(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void x(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static void B(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    public static void o(MediaParser mediaParser) {
        // SeekPoint.START is time zero at byte position zero, so extraction restarts from the
        // beginning of the input.
        mediaParser.seek(MediaParser.SeekPoint.START);
    }

    public static void p(MediaParser mediaParser, ImmutableList immutableList) {
        // The list is handed over as is and becomes the caption formats the parser exposes.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", immutableList);
    }

    public static void q(MediaParser mediaParser, Boolean z) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", z);
    }

    public static void s(WindowInsetsController windowInsetsController, int appearance) {
        // The mask limits the change to the light status bar bit; other bits of appearance are
        // left alone.
        windowInsetsController.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void C(MediaParser mediaParser) {
        // Sets the transport stream extractor to its HLS mode.
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
