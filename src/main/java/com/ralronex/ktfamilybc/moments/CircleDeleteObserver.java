/*
 * Reacts to a finished circle deletion on the detail screen: shows the success toast, closes the
 * loading dialog, posts the circle id with event code 203 on the default EventBus, then finishes
 * the activity.
 */
package com.ralronex.ktfamilybc.moments;

import androidx.lifecycle.Observer;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public final class CircleDeleteObserver implements Observer {
    public final CircleDetailActivity activity;

    public CircleDeleteObserver(CircleDetailActivity circleDetailActivity) {
        this.activity = circleDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ToastUtil.showToast(0, "删除成功");
        activity.getLoadDialog().dismiss();
        EventBus.getDefault().post(new MessageEvent<>(Integer.valueOf(activity.getCircleId()), 203));
        activity.finish();
    }
}
