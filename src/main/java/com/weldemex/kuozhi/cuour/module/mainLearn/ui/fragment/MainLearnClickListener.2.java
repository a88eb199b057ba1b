package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Each entry gets its own listener. The index picks the action, and any index other than 0 to 3
 * reaches the empty-layout branch.
 */
public final class MainLearnClickListener implements View.OnClickListener {
    public final int index;
    public final MainLearnFragmentYHJ owner;

    public MainLearnClickListener(MainLearnFragmentYHJ owner,int index){
        this.index = index;
        this.owner = owner;
    }

    @Override public final void onClick(View v) {
        switch (index){
            case 0:
                LiveRoomHelper.buildPostcard("/weldemex/learn/timetable").navigation(owner.attachedActivity);
                break;
            case 1:
                LiveRoomHelper.buildPostcard("/weldemex/learn/learnhistory").navigation(owner.attachedActivity);
                break;
            case 2:
                LiveRoomHelper.buildPostcard("/weldemex/mine/mydownload").navigation(owner.attachedActivity);
                break;
            case 3:
                AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                builder.context = owner.hostActivity;
                builder.build().openCustomerService();
                break;
            // Only the error state (1) moves to state 2. In any other state a tap does nothing
            // here.
            default:
                // retry loading when the empty layout shows the error state
                if (owner.emptyLayout.errorState == 1)
                    owner.emptyLayout.setErrorType(2);
                break;
        }
        // Runs after every branch, including taps the switch ignores.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
