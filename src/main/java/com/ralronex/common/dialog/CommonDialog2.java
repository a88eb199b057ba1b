/*
 * Dialog whose title, message and two buttons come from the Builder in the public builder field,
 * which onCreate dereferences, so it must be assigned before the dialog is shown. An empty button
 * text hides that button. The divider line is hidden unless both buttons show. Both buttons get a
 * CommonDialog2ButtonListener holding this dialog, with 0 for negative and 1 for positive.
 */
package com.ralronex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralronex.baselib.R;

import dialoglistener.CommonDialog2ButtonListener;

public class CommonDialog2 extends Dialog {
    public Builder builder;

    public CommonDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_common2);
        TextView titleView = findViewById(R.id.dialog_common2_title);
        // An empty title leaves the title view at its layout visibility; it is only ever made
        // visible here.
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(builder.title);
        }
        TextView contentView = findViewById(R.id.dialog_common2_content);
        contentView.setText(builder.message);
        int btnCount = 0;
        TextView negativeTv = findViewById(R.id.dialog_common2_negative_btn);
        if (!TextUtils.isEmpty(builder.negativeText)) {
            negativeTv.setText(builder.negativeText);
            btnCount++;
        } else {
            negativeTv.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden.
        negativeTv.setOnClickListener(new CommonDialog2ButtonListener(this, 0));
        TextView positiveTv = findViewById(R.id.dialog_common2_positive_btn);
        if (!TextUtils.isEmpty(builder.positiveText)) {
            positiveTv.setText(builder.positiveText);
            btnCount++;
        } else {
            positiveTv.setVisibility(View.GONE);
        }
        positiveTv.setOnClickListener(new CommonDialog2ButtonListener(this, 1));
        // Example: only a positive text gives btnCount 1, so the line between buttons is hidden.
        if (btnCount != 2) {
            findViewById(R.id.dialog_common2_btn_line).setVisibility(View.GONE);
        }
    }

    /**
     * Plain field holder with no build method: callers fill its fields and assign it to the
     * dialog.
     */
    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

    }
}
