/*
 * Handles clicks on the buttons of a dialog shown over ExchangeCourseActivity, with the behavior
 * fixed by the action code given at construction. Every branch dismisses the dialog first and
 * records the click with CdpAutoTrackHelper last.
 */
package com.weldemex.kuozhi.cuour.exchange;

import android.app.Dialog;
import android.view.View;

import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final ExchangeCourseActivity activity;

    public DialogActionListener(Dialog dialog, ExchangeCourseActivity activity, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Code 0 keeps the activity open unless it reports an order number. For example,
            // closing the dialog before any order exists leaves the user on the exchange screen.
            case 0:{
                dialog.dismiss();
                if (activity.getHasOrderNumber()) {
                    activity.finish();
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            // Codes 1 and 3 also open the learn tab of the home screen. Code 2 and any unknown
            // value only finish the activity.
            case 1:{
                dialog.dismiss();
                activity.finish();
                ActivityJumpUtils.jumpToHomeTab(dialog.getContext(), HomeTabType.CODE_LEARN);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 2:{
                dialog.dismiss();
                activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 3:{
                dialog.dismiss();
                activity.finish();
                ActivityJumpUtils.jumpToHomeTab(dialog.getContext(), HomeTabType.CODE_LEARN);
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default:{
                dialog.dismiss();
                activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
