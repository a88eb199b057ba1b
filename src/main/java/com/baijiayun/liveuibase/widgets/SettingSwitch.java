/*
 * Wraps a SwitchCompat in a frame and turns its checked changes into a status code for one
 * listener: 0 when checked, 1 when not. A flag set around a programmatic setChecked lets a caller
 * change the state without a report. Enabling or disabling the frame does the same to the inner
 * switch.
 */
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the room settings. The listener gets the new status as 0 (on) or 1 (off);
 * {@link #setCheckedStatus(boolean, boolean)} with false sets the state without telling it.
 */
public class SettingSwitch extends FrameLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, int status);
    }

    private final SwitchCompat switchView;
    private OnCheckedChangeListener listener;
    /**
     * True except inside a silent setCheckedStatus. The inner switch's change callback runs during
     * setChecked and reads this flag, so the flag can be set back to true right after that call.
     */
    private boolean notify = true;

    public SettingSwitch(Context context) {
        this(context, null);
    }

    public SettingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new SwitchCompat(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (notify && listener != null) {
                // Passes this frame, not the inner SwitchCompat, as the view, so listeners see the
                // SettingSwitch.
                listener.onCheckedChanged(this, checked ? 0 : 1);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckedStatus(boolean checked) {
        setCheckedStatus(checked, true);
    }

    public void setCheckedStatus(boolean checked, boolean notifyListener) {
        // Setting the state the switch already has fires no change callback, so nothing is
        // reported whatever notifyListener is.
        notify = notifyListener;
        switchView.setChecked(checked);
        notify = true;
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchView.setEnabled(enabled);
    }
}
