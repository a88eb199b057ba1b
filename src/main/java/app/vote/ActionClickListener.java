/*
 * Click listener that runs its VoteSelectionAction on each click and then reports the clicked view
 * to CdpAutoTrackHelper for click tracking.
 */
package app.vote;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final VoteSelectionAction action;

    public ActionClickListener(VoteSelectionAction action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
