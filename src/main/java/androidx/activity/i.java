/*
 * Stateless static wrappers around newer Android text, accessibility, input and back-navigation
 * APIs, each making one framework call, cast or constructor call. The framework classes they touch
 * exist only on recent platform levels, so callers must reach these wrappers only where those
 * classes are present.
 */
package androidx.activity;

import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class i {
    /**
     * Returns the enum position of HOUR_CYCLE_12, not an hour value. a() does the same for
     * HOUR_CYCLE_11.
     */
    public static int A() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static LineBreakConfig.Builder b() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Passes true for fallback line spacing and null for the metrics, so isBoring allocates fresh
     * Metrics. It returns null when the text cannot use a BoringLayout.
     */
    public static BoringLayout.Metrics f(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    /**
     * Reorders the arguments for the framework constructor. z stays in place as includePad, while
     * z2 moves to the end as useFallbackLineSpacing, after truncateAt and the ellipsized width i2.
     */
    public static BoringLayout g(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    /**
     * Unchecked cast: an object of any other type throws ClassCastException. The same holds for m
     * below.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener h(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder j() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback m(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void r(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void v(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.d_2 callback) {
        // 1000000 is the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, so the callback is
        // registered at overlay priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
