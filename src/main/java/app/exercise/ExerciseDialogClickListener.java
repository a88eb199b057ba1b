/*
 * Handles clicks in an exercise-setting dialog, and the action fixed at construction chooses the
 * branch. Every branch calls dismiss first and passes the clicked view to
 * CdpAutoTrackHelper.trackViewOnClick last, so tracking runs after the dialog has closed and after
 * any listener call.
 */
package app.exercise;

import android.view.View;

import com.ralronex.wujiaxinli.module.homemine.dialog.ExerciseSettingDialog;
import com.ralronex.wujiaxinli.module.homemine.view.StateChangeForwarder;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

// Dismisses the dialog; actions 0 and 1 also report false or true to the dialog's forwarder.
public final class ExerciseDialogClickListener implements View.OnClickListener {
    /**
     * Any value besides 0 and 1, such as 2 or -1, takes the default branch, which only dismisses
     * and tracks.
     */
    public final int action;
    public final ExerciseSettingDialog dialog;

    public ExerciseDialogClickListener(ExerciseSettingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                // The forwarder is read after dismiss and checked for null, so a dialog with no
                // listener set still closes and is still tracked.
                StateChangeForwarder forwarder = this.dialog.stateListener;
                if (forwarder != null) {
                    forwarder.notifyStateChanged(false);
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                this.dialog.dismiss();
                StateChangeForwarder forwarder = this.dialog.stateListener;
                if (forwarder != null) {
                    forwarder.notifyStateChanged(true);
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                this.dialog.dismiss();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
