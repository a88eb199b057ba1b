/*
 * Click listener with two roles, and the constructor used sets which one. The detail-activity
 * constructor sets selector 0: a click flips the stored like state, updates the view, sends the
 * new state through the view model, and posts a LikeEventMessage with event code 201. The layout
 * constructor sets selector 1: a click passes the stored state and count to the layout's
 * change-state listener, if one is set. Both roles report the click to the tracking helper.
 */
package com.ralronex.ktfamilybc.moments;

import android.view.KeyEvent;
import android.view.View;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.ktfamilybc.api.LikeEventMessage;
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel;
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public final class LikeToggleClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * State and count are fixed at construction and not changed here, so every click computes from
     * these same values.
     */
    public final int state;
    public final int count;
    public final KeyEvent.Callback target;

    public LikeToggleClickListener(int state, int count, CircleDetailActivity circleDetailActivity) {
        this.selector = 0;
        this.state = state;
        this.count = count;
        this.target = circleDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CircleDetailActivity circleDetailActivity = (CircleDetailActivity) target;
                // Toggle the like state and adjust the count accordingly
                int newState = 1;
                int newCount;
                // Only state 1 counts as liked. State 1 with count 5 becomes 0 and 4, while 0 or
                // any other state with count 5 becomes 1 and 6.
                if (state == 1) {
                    newCount = count - 1;
                    newState = 0;
                } else {
                    newCount = count + 1;
                }
                circleDetailActivity.updateLikeState(newState, newCount);
                LearningCircleViewModel viewModel = circleDetailActivity.getViewModel();
                int circleId = circleDetailActivity.getCircleId();
                viewModel.getClass();
                LearningCircleViewModel.likeCircle(circleId, newState);
                EventBus.getDefault().post(new MessageEvent<>(new LikeEventMessage(circleDetailActivity.getCircleId(), newState, newCount), 201));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ListenerFunctionLayout.ChangeStateListener listener = ((ListenerFunctionLayout) target).changeStateListener;
                if (listener != null) {
                    listener.onCountChanged(state, count);
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    public LikeToggleClickListener(ListenerFunctionLayout listenerFunctionLayout, int state, int count) {
        this.selector = 1;
        this.target = listenerFunctionLayout;
        this.state = state;
        this.count = count;
    }
}
