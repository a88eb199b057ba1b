/*
 * Shows a two-button dialog at 80% of screen width. The left button dismisses it, and the right
 * button calls listener.onClick without dismissing. onStart also installs a key listener that
 * tells the listener when back is released, while the dialog still handles back as usual. The
 * listener field is read on each right tap and each back release, so it can be assigned any time
 * before those events.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ExchangeTeamDialog extends BaseDialogFragment {

    public TextView tvLeft;
    public TextView tvRight;

    /**
     * Null only affects the right button, which then just tracks the tap. The back-key path calls
     * it without a check.
     */
    public OnclickListener listener;

    @Override
    public final void initView(View view) {
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler does not dismiss the dialog. The dialog stays open after the
                // listener returns.
                if (listener != null) {
                    listener.onClick();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_exchange_team;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = (int) (dm.widthPixels * 0.8);
        // The cast truncates the width. For example, 720 pixels give (int)(576.0) = 576.
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Set in onStart, after the dialog exists, and renewed on each start.
        getDialog().setOnKeyListener(new KeyBackListener());
    }

    public class KeyBackListener implements DialogInterface.OnKeyListener {
        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // This reports only the release of the back key, and listener must be set by then.
            // Returning false keeps the default handling, so back still closes the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                listener.onBackPressed();
            }
            return false;
        }
    }

    public interface OnclickListener {
        void onClick();
        void onBackPressed();
    }
}
