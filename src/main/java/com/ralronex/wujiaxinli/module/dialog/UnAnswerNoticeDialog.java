/*
 * Shows a missed-call notice with the caller's avatar, nickname and how many minutes ago the call
 * came, all read from an UnAnswerTipsBean under the "data" argument. Both buttons dismiss the
 * dialog and then notify the inherited listener, confirm for tv_sure and cancel for iv_close.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class UnAnswerNoticeDialog extends BaseDialogFragment implements View.OnClickListener {
    public TextView nicknameText;
    public ImageView avatarImage;
    public TextView descText;

    public UnAnswerTipsBean tipsBean;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_unanswer_notice;
    }

    @Override
    public final void initView(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);

        avatarImage = view.findViewById(R.id.user_avatar);
        nicknameText = view.findViewById(R.id.user_nickname);
        descText = view.findViewById(R.id.tv_desc);

    }

    @Override
    public final void afterViewInit() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            tipsBean = (UnAnswerTipsBean) bundle.getSerializable("data");
        }

        // tipsBean is used without a null check, so the caller is expected to pass the bean under
        // "data".
        ShowImageUtils.loadImageWithPlaceholder(getContext(), avatarImage, tipsBean.getUserIcon(), R.mipmap.test_recommend_list);
        nicknameText.setText(tipsBean.getNickName());
        // The past time is divided by 60 to give the minute count before 分钟前来电; for example, 150
        // gives 2 when the value is integral.
        descText.setText(tipsBean.getPastTime() / 60 + "分钟前来电");

    }

    @Override
    public final float getWidthRatio() {
        return 0.85f;
    }

    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        // Outside touches do not cancel, and the back key is disabled below, so the two buttons
        // are the intended ways to close the notice.
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the listener runs; dismissAllowingStateLoss lets this
        // happen even after the host has saved its state.
        if (v.getId() == R.id.tv_sure) {
            dismissAllowingStateLoss();
            if (this.listener != null) {
                this.listener.confirm();
            }
        } else if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
            if (this.listener != null) {
                this.listener.cancel();
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
