/*
 * Turns CompoundButton checked-state changes into calls on static LiveShowSettingDialogFragment
 * methods, passing the stored fragment, the button and the new state through unchanged.
 */
package app.liveshow;

import android.widget.CompoundButton;

import com.baijiayun.liveshow.ui.toolbox.more.setting.LiveShowSettingDialogFragment;

// Forwards a checked-state change to one of the fragment's handlers, chosen by action.
public final class LiveShowSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0, 1 and 2 each pick their own method; every other value, negatives included, goes to
     * V2.
     */
    public final int action;
    public final LiveShowSettingDialogFragment fragment;

    public LiveShowSettingCheckedListener(LiveShowSettingDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case returns right after its call, so one change triggers exactly one handler.
        switch (this.action) {
            case 0:
                LiveShowSettingDialogFragment.v1(this.fragment, compoundButton, isChecked);
                return;
            case 1:
                LiveShowSettingDialogFragment.P2(this.fragment, compoundButton, isChecked);
                return;
            case 2:
                LiveShowSettingDialogFragment.m1(this.fragment, compoundButton, isChecked);
                return;
            default:
                LiveShowSettingDialogFragment.V2(this.fragment, compoundButton, isChecked);
                return;
        }
    }
}
