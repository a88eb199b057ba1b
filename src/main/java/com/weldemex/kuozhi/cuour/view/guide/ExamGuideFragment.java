/*
 * Shows a full-screen dialog whose only content is a centred white hint text. Tapping that text
 * dismisses the dialog and then passes the tapped view to callBack. callBack is a public field the
 * host sets before showing; left null, a tap only closes the dialog.
 */
package com.weldemex.kuozhi.cuour.view.guide;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weldemex.kuozhi.cuour.base.listener.OnCallBackListener;

/**
 * One-time answering guide over the exam screen: a dimmed full screen with the swipe hint. A tap
 * closes it and tells callBack, which stops the screen's auto-close timer.
 */
public class ExamGuideFragment extends DialogFragment {

    public OnCallBackListener callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView hint = new TextView(inflater.getContext());
        hint.setText("左右滑动切换题目");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(18);
        hint.setGravity(Gravity.CENTER);
        hint.setOnClickListener(v -> {
            // Dismisses even after the host's state has been saved, where a plain dismiss() would
            // throw.
            dismissAllowingStateLoss();
            if (callBack != null) {
                callBack.onClick(v);
            }
        });
        return hint;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Done in onStart because the dialog's window exists by then; the layout change stretches
        // the window over the screen behind a translucent background.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        }
    }
}
