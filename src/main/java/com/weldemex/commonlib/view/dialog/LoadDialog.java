package com.weldemex.commonlib.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.ralronex.baselib.widget.LoadingDialog;

/**
 * The loading dialog of com.ralronex.baselib (ktc_dialog_load_layout, cancelable by Back, not by
 * an outside touch) under the name the course screens use, with a settable message.
 */
public class LoadDialog extends LoadingDialog {

    public LoadDialog(Context context) {
        super(context, R.style.LoadDialogTheme);
        setContentView(R.layout.ktc_dialog_load_layout);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public static LoadDialog create(Context context) {
        return new LoadDialog(context);
    }

    public LoadDialog setMessage(String message) {
        TextView loadingText = findViewById(R.id.loading_txt);
        loadingText.setText(message);
        return this;
    }
}
