/*
 * Renders a dialog with an optional title and tips, body text and up to two buttons, all taken
 * from the Builder that Builder.show attaches before showing it. The title container appears only
 * with a non-empty title, and tips are checked only inside that branch. Content is a CharSequence,
 * so styled text can be passed, and it can be centred. show returns the dialog it created and
 * showed.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.R;

public class CommonDialog3 extends Dialog {

    public Builder builder;

    public CommonDialog3(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common3);
        View titleContainer = findViewById(R.id.titleContainer);
        TextView mTitleTv = findViewById(R.id.titleTv);
        TextView mTipsTv = findViewById(R.id.tipsTv);
        // Tips depend on the title: they are checked only inside this branch, so a Builder with
        // tips but no title shows neither.
        if (!TextUtils.isEmpty(builder.title)) {
            mTitleTv.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.VISIBLE);
            mTitleTv.setText(builder.title);

            if (!TextUtils.isEmpty(builder.tips)) {
                mTipsTv.setVisibility(View.VISIBLE);
                mTipsTv.setText(builder.tips);
            }

        } else {
            // Hiding the whole container removes the title and tips area together.
            titleContainer.setVisibility(View.GONE);
        }

        TextView contentTv = findViewById(R.id.contentTv);
        contentTv.setText(builder.content);

        // This only switches to centre when the flag is set; otherwise the layout's gravity is
        // kept.
        if (builder.contentCenter) {
            contentTv.setGravity(Gravity.CENTER);
        }

        int showBtnCount = 0;

        TextView cancelTv = findViewById(R.id.cancelBtn);
        if (!TextUtils.isEmpty(builder.negativeText)) {
            cancelTv.setText(builder.negativeText);
            showBtnCount++;
        } else {
            cancelTv.setVisibility(View.GONE);
        }
        // The listener gets this dialog and 0; the positive button below gets 1, and both are
        // attached whether or not the button is visible.
        cancelTv.setOnClickListener(new CommonDialog3ClickListener(this, 0));

        TextView okTv = findViewById(R.id.agreeBtn);
        if (!TextUtils.isEmpty(builder.positiveText)) {
            okTv.setText(builder.positiveText);
            showBtnCount++;
        } else {
            okTv.setVisibility(View.GONE);
        }
        okTv.setOnClickListener(new CommonDialog3ClickListener(this, 1));

        // The divider's visibility is set in both branches, so it does not depend on the layout
        // default, unlike the title and tips.
        if (showBtnCount == 2) {
            findViewById(R.id.btnDivider).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btnDivider).setVisibility(View.GONE);
        }
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String tips;
        public CharSequence content;
        public boolean contentCenter = false;
        public String positiveText;
        /**
         * This is the nested OnClickListener declared below, not DialogInterface's, so it is
         * handed the Dialog itself.
         */
        public OnClickListener positiveListener;
        public String negativeText;
        public OnClickListener negativeListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 展示弹窗
         */
        public final CommonDialog3 show() {
            CommonDialog3 dialog = new CommonDialog3(context, R.style.CommonDialogStyle);
            dialog.builder = this;
            dialog.show();
            return dialog;
        }
    }

    /**
     * Callback type for the Builder's listener fields; onClick receives the Dialog instead of a
     * DialogInterface and a button index.
     */
    public interface OnClickListener {
        void onClick(Dialog dialog);
    }
}
