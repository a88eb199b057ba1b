/*
 * Shows a plain Android dialog whose title, body and up to two buttons come from a Builder.
 * Builder.show creates the dialog with the CommonDialogStyle theme, stores itself in the builder
 * field and then shows it, so onCreate reads those values only after that assignment. An empty
 * string hides the matching view, and the divider line is kept only when both buttons are shown.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.R;

public class CommonDialog2 extends Dialog {

    public Builder builder;

    public CommonDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common2);
        TextView titleTv = findViewById(R.id.dialog_common2_title);
        // The title is made visible only when text is present; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(builder.title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(builder.title);
        }
        TextView contentTv = findViewById(R.id.dialog_common2_content);
        contentTv.setText(builder.content);

        // Counts the buttons that stay visible, because the separator between them is hidden below
        // unless there are exactly two.
        int showBtnCount = 0;

        TextView cancelTv = findViewById(R.id.dialog_common2_negative_btn);
        if (!TextUtils.isEmpty(builder.negativeText)) {
            cancelTv.setText(builder.negativeText);
            showBtnCount++;
        } else {
            cancelTv.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is GONE; it receives this dialog and 0
        // here, and 1 for the positive button.
        cancelTv.setOnClickListener(new CommonDialog2ClickListener(this, 0));

        TextView okTv = findViewById(R.id.dialog_common2_positive_btn);
        if (!TextUtils.isEmpty(builder.positiveText)) {
            okTv.setText(builder.positiveText);
            showBtnCount++;
        } else {
            okTv.setVisibility(View.GONE);
        }
        okTv.setOnClickListener(new CommonDialog2ClickListener(this, 1));

        if (showBtnCount != 2) {
            findViewById(R.id.dialog_common2_btn_line).setVisibility(View.GONE);
        }

        // Theme colouring recolours the title, the content and only the positive button; the
        // negative button keeps its layout colour.
        if (builder.useThemeColor) {
            titleTv.setTextColor(getContext().getColor(R.color.color_2a4066));
            contentTv.setTextColor(getContext().getColor(R.color.color_2a4066));

            int colorRes = com.ralronex.baselib.R.color.theme_green;
            okTv.setTextColor(getContext().getColor(colorRes));
        }
    }

    public static class Builder {
        public final Context context;
        public boolean useThemeColor = false;
        public String title;
        public String content;
        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 展示弹窗
         */
        public final void show() {
            // The builder must be assigned before show(), since Dialog.onCreate runs on the first
            // show and dereferences builder at once.
            CommonDialog2 dialog = new CommonDialog2(context, R.style.CommonDialogStyle);
            dialog.builder = this;
            dialog.show();
        }
    }
}
