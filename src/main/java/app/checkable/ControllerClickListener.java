/*
 * Routes a view click to a stored Kotlin callback and then reports the click to the auto-tracking
 * helper. Modes 0 to 4 run identical code: they invoke the callback if one was given, then track
 * the click. Any other mode passes both the callback and the view to a static class-manager method
 * f, and this class does not track that click itself.
 */
package app.checkable;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.agora.classroom.common.AgoraEduClassManager;

import kotlin.jvm.functions.Function0;

public final class ControllerClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int mode;
    public final Function0 function;

    public ControllerClickListener(Function0 function0, int mode) {
        this.mode = mode;
        this.function = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // A null callback is allowed here, and the click is still tracked.
                if (this.function != null) {
                    this.function.invoke();
                }
                // Tracking runs after the callback, so an exception from the callback skips it.
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                if (this.function != null) {
                    this.function.invoke();
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                if (this.function != null) {
                    this.function.invoke();
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                if (this.function != null) {
                    this.function.invoke();
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                if (this.function != null) {
                    this.function.invoke();
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            // Modes outside 0 to 4, negatives included, land here.
            default:
                AgoraEduClassManager.f(this.function, view);
                return;
        }
    }
}
