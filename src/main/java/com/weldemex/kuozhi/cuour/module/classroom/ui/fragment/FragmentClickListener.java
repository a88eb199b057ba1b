/*
 * One click listener used by three fragment classes, with type choosing both the action and the
 * cast. Types 0 and 1 show a one-button notice dialog through the live or live-rounds fragment's
 * child fragment manager; any other type puts the case-meeting fragment's empty layout into
 * loading and reloads its data. The fragment passed in must match its type, or the cast throws a
 * ClassCastException at click time, and every branch reports the click to the auto-track helper
 * before returning.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class FragmentClickListener implements View.OnClickListener {
    // 0: live fragment playback hint, 1: live rounds fragment playback hint, otherwise reload the case meeting list
    public final int type;

    public final BaseToolbarFragment fragment;

    public FragmentClickListener(BaseToolbarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                Fragment liveFragment = (ClassroomDetailLiveFragment) this.fragment;
                SureTitleDialog dialog = new SureTitleDialog();
                dialog.title = "提示";
                dialog.content = "观看回放的时长数据T+1天显示（当天显示前一天的数据）";
                // Only the confirm button is shown; DismissSureTitleCallBack is its callback.
                dialog.hideCancel = true;
                dialog.callBack = new DismissSureTitleCallBack();
                dialog.sureText = "知道了";
                // Shown through the child fragment manager of the tapped fragment.
                dialog.showSafely(liveFragment.getChildFragmentManager());
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 1: {
                Fragment roundsFragment = (ClassroomDetailLiveRoundsFragment) this.fragment;
                SureTitleDialog dialog = new SureTitleDialog();
                dialog.title = "提示";
                dialog.content = "观看回放的时长数据T+1天显示（当天显示前一天的数据）";
                dialog.hideCancel = true;
                dialog.callBack = new DismissSureTitleCallBack();
                dialog.sureText = "知道了";
                // Same dialog as type 0, shown from the rounds fragment's child fragment manager.
                dialog.showSafely(roundsFragment.getChildFragmentManager());
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                ClassroomCaseMeetingFragment caseMeetingFragment = (ClassroomCaseMeetingFragment) this.fragment;
                // The empty layout switches to loading before loadData requests the list again.
                caseMeetingFragment.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                caseMeetingFragment.loadData();
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
