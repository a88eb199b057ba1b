/*
 * Full-screen bottom sheet asking the user to turn on system notifications. initView slides the
 * share_bottom panel in and points its clicks, the open button and the close icon at onClick.
 * onClick either opens the notification settings or tells the listener to cancel, and in every
 * case dismisses the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ralronex.libgt.GTPushManager;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 系统通知打开
 */
public class SystemNoticeDialog extends BaseDialogFragment  implements View.OnClickListener {

    public View closeView;

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_system_notice;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM ;
    }

    @Override
    public final void initView(View rootView) {
        // The root view gets a separate DialogButtonClickListener built with this fragment and 3.
        rootView.setOnClickListener(new DialogButtonClickListener(this, 3));
        View share_body = rootView.findViewById(R.id.share_bottom);
        // share_body and share_out are the same view, so that panel both plays the slide-in and
        // sends its clicks to onClick. There no id branch matches, and the dialog is simply
        // dismissed.
        View share_out = rootView.findViewById(R.id.share_bottom);
        share_out.setOnClickListener(this);

        TextView tvToOpen = rootView.findViewById(R.id.tv_to_open);
        closeView = rootView.findViewById(R.id.iv_close);
        tvToOpen.setOnClickListener(this);
        closeView.setOnClickListener(this);

        //动画
        Animation fadein = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadein.setDuration(100);
        share_body.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        getArguments();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_to_open) {
            // Opening the settings is delegated to GTPushManager with the current activity; the
            // listener is not notified on this path.
            GTPushManager.INSTANCE.openNotificationSettings(getActivity());
        } else if (id == R.id.iv_close) {
            if (listener != null) {
                listener.cancel();
            }
        }
        // Runs for any clicked id, and allowing state loss lets the dismissal go ahead even after
        // the activity's state has been saved.
        dismissAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
