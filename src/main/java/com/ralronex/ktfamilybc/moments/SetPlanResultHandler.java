/*
 * Handles both outcomes of the plan-setting screen's request, chosen by selector. Selector 0
 * receives the channel status list, hides the loading dialog and, when the list is non-null,
 * stores it on the activity and redraws the channel views. Any other selector receives an
 * ApiException, hides the dialog, shows the exception's message and closes the screen.
 */
package com.ralronex.ktfamilybc.moments;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.utils.ToastUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetPlanResultHandler implements Function1 {
    public final int selector;
    public final SetPlanActivity activity;

    public SetPlanResultHandler(SetPlanActivity setPlanActivity, int selector) {
        this.selector = selector;
        this.activity = setPlanActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                List list = (List) obj;
                activity.getLoadDialog().dismiss();
                // A null list leaves the previous channelStatusList and the views unchanged.
                if (list != null) {
                    activity.channelStatusList = list;
                    activity.updateChannelViews(list);
                }
                return unit;
            default:
                ApiException apiException = (ApiException) obj;
                activity.getLoadDialog().dismiss();
                ToastUtil.showToast(0, apiException.msg);
                activity.finish();
                return unit;
        }
    }
}
