/*
 * Shows a two-button notice dialog sized to 80% of the screen width. The left button closes it
 * with dismissAllowingStateLoss, which does not throw if the activity state is already saved. The
 * right button only calls the listener, so closing the dialog is left to that callback. When no
 * listener is set, a right tap only records the click.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class WordHomeNoticeDialog extends BaseDialogFragment {
    public TextView leftButton;
    public TextView rightButton;
    public OnclickListener listener;

    @Override
    public final void initView(View parent) {
        leftButton = parent.findViewById(R.id.tv_left);
        rightButton = parent.findViewById(R.id.tv_right);

        leftButton.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        rightButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick();
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_word_notice;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (0.8 * dm.widthPixels), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface OnclickListener{
        void onClick();
    }
}
