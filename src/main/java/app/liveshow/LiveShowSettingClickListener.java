/*
 * Turns View clicks into calls on one of eleven static LiveShowSettingDialogFragment methods, and
 * each call gets the stored fragment and the clicked view. The action number fixed at construction
 * picks the target, so one class can serve many controls, each built with its own number.
 */
package app.liveshow;

import android.view.View;

import com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment;

// Forwards a click to one of the fragment's handlers, chosen by action.
public final class LiveShowSettingClickListener implements View.OnClickListener {
    /**
     * Cases 0 through 9 have their own targets; any other value, such as 10 or -1, reaches W2
     * through the default branch.
     */
    public final int action;
    public final LiveShowSettingDialogFragment fragment;

    public LiveShowSettingClickListener(LiveShowSettingDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns right after its call, so a click never runs more than one handler.
        switch (this.action) {
            case 0:
                LiveShowSettingDialogFragment.Y2(this.fragment, view);
                return;
            case 1:
                LiveShowSettingDialogFragment.b1(this.fragment, view);
                return;
            case 2:
                LiveShowSettingDialogFragment.n2(this.fragment, view);
                return;
            case 3:
                LiveShowSettingDialogFragment.I0(this.fragment, view);
                return;
            case 4:
                LiveShowSettingDialogFragment.u0(this.fragment, view);
                return;
            case 5:
                LiveShowSettingDialogFragment.Q2(this.fragment, view);
                return;
            case 6:
                LiveShowSettingDialogFragment.X2(this.fragment, view);
                return;
            case 7:
                LiveShowSettingDialogFragment.o2(this.fragment, view);
                return;
            case 8:
                LiveShowSettingDialogFragment.S2(this.fragment, view);
                return;
            case 9:
                LiveShowSettingDialogFragment.r2(this.fragment, view);
                return;
            default:
                LiveShowSettingDialogFragment.W2(this.fragment, view);
                return;
        }
    }
}
