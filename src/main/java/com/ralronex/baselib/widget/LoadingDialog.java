/*
 * Dialog built by create with a fixed theme and layout. show and dismiss catch any exception and
 * print it, so a failure is logged instead of reaching the caller.
 */
package com.ralronex.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralronex.baselib.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog create(Context context) {
        var dialog = new LoadingDialog(context, R.style.LoadDialogTheme);
        dialog.setContentView(R.layout.ktc_dialog_load_layout);
        TextView loadingTxt = dialog.findViewById(R.id.loading_txt);
        dialog.setCancelable(true);
        // The back key can cancel the dialog, but taps outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
