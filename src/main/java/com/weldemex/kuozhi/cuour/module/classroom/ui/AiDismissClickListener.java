/*
 * Click listener that closes an AiVideoQuestionDialog and then reports the click to
 * CdpAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 作用：关闭AI视频提问弹框的点击监听类
 */
public final class AiDismissClickListener
        implements View.OnClickListener {

    private final int index;

    private final AiVideoQuestionDialog dialog;

    public AiDismissClickListener(AiVideoQuestionDialog aiVideoQuestionDialog, int n) {
        this.index = n;
        this.dialog = aiVideoQuestionDialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 breaks out of the switch and runs the same dismiss-then-track pair below. Every
        // other index runs that pair in the default branch, so the index never changes the
        // outcome; dismissal always comes before tracking.
        switch (index) {
            default: {
                dialog.dismiss();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 0:
                break;
        }
        dialog.dismiss();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
