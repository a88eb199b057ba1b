package com.weldemex.kuozhi.cuour.gensee;

import android.view.View;

/**
 * A tap on the live screen's small window shows or hides the player's controls, as a tap on the
 * big area does.
 */
public class SmallWindowClickListener implements View.OnClickListener {
    private final LiveGenseeActivity activity;

    public SmallWindowClickListener(LiveGenseeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleControls(activity.controlsHidden);
    }
}
