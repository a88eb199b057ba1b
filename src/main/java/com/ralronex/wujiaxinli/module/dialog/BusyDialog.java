/*
 * A busy indicator dialog that shows the busy layout and routes taps on its window's decor view to
 * DialogButtonClickListener with tag 0. Its dismiss override checks the static instance and the
 * activity field, both assigned by outside code.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;

public class BusyDialog extends Dialog {

    public Activity activity;

    public static BusyDialog instance;

    public BusyDialog(Context context) {
        super(context);
    }

    public BusyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_busy);

    }

    @Override
    public final void onStart() {
        super.onStart();

        getWindow().getDecorView().setOnClickListener(new DialogButtonClickListener(this, 0));
    }

    @Override
    public final void dismiss() {
        // The dismiss is skipped unless the static instance exists and is showing and the activity
        // is alive; otherwise the call does nothing.
        if (instance != null && instance.isShowing() && ActivityUtil.isActivityAlive(activity)) {
            super.dismiss();
        }
    }
}
