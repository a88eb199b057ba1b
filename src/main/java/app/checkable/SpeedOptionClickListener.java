/*
 * Handles a click on one playback-speed option, with the mode choosing the speed: 0 gives 1.0, 1
 * gives 1.25, 2 gives 1.5 and any other value gives 2.0. Each branch first calls the speed view's
 * b(), then passes the speed to the callback. It then colours the matching option's text in the V
 * binding, and finally records the click with the auto-tracking helper.
 */
package app.checkable;

import android.view.View;

import com.weldemex.commonlib.R;
import com.weldemex.live.widgets.ControllerSpeedView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class SpeedOptionClickListener implements View.OnClickListener {
    public final Function1 function;
    public final ControllerSpeedView speedView;
    // Selects which playback speed the click picks.
    public final int mode;

    public SpeedOptionClickListener(ControllerSpeedView controllerSpeedView, Function1 function1, int mode) {
        this.mode = mode;
        this.speedView = controllerSpeedView;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.speedView.b();
                // The callback gets the speed as a boxed Float and is called without a null check,
                // so it must be set.
                this.function.invoke(1.0F);
                this.speedView.V.W.setTextColor(this.speedView.getResources().getColor(R.color.color_0DD280));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                this.speedView.b();
                this.function.invoke(1.25F);
                this.speedView.V.X.setTextColor(this.speedView.getResources().getColor(R.color.color_0DD280));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                this.speedView.b();
                this.function.invoke(1.5F);
                this.speedView.V.Y.setTextColor(this.speedView.getResources().getColor(R.color.color_0DD280));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                // Mode 3 and any value outside 0 to 2 pick 2.0 and colour the Z text view.
                this.speedView.b();
                this.function.invoke(2.0F);
                this.speedView.V.Z.setTextColor(this.speedView.getResources().getColor(R.color.color_0DD280));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
