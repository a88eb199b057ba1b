/*
 * Builds an error dialog with a description, a suggestion and up to two buttons. A Builder
 * collects the texts and callbacks, then create() inflates a layout, fills its text views, hides
 * any button whose text is empty and attaches a shared inner click listener to the others. A click
 * calls the caller's callback, dismisses the dialog, then reports the click to the tracking
 * helper. Setters must run before create(), because it reads the texts only once, while the click
 * handlers read the builder's listener fields at click time.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baijiayun.liveuibase.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class PPTErrorDialog extends Dialog {

    /**
     * Private, so dialogs are only made through Builder.create().
     */
    private PPTErrorDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String negativeText;
        private OnClickListener onNegativeClickListener;
        private String positiveText;
        private OnClickListener onPositiveClickListener;

        private String descriptionText;
        private String suggestionText;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The parameter is named title but fills the description view.
         */
        public PPTErrorDialog.Builder setDescriptionText(String title) {
            this.descriptionText = title;
            return this;
        }

        public PPTErrorDialog.Builder setSuggestionText(String suggestionText) {
            this.suggestionText = suggestionText;
            return this;
        }

        /**
         * In create(), a null or empty text hides this button, and a null listener leaves the
         * button shown with no click handler.
         */
        public PPTErrorDialog.Builder setNegative(String text, OnClickListener listener) {
            this.negativeText = text;
            this.onNegativeClickListener = listener;
            return this;
        }

        public PPTErrorDialog.Builder setPositive(String text, OnClickListener listener) {
            this.positiveText = text;
            this.onPositiveClickListener = listener;
            return this;
        }

        /**
         * The value of which picks the handler; any value other than BUTTON_NEGATIVE or
         * BUTTON_POSITIVE does nothing, since the switch has no default.
         */
        private class ButtonClickListener implements View.OnClickListener {
            private PPTErrorDialog dialog;
            private int which;

            public ButtonClickListener(PPTErrorDialog dialog, int which) {
                this.dialog = dialog;
                this.which = which;
            }

            @Override
            public void onClick(View v) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        handleNegativeClick(dialog, v);
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        handlePositiveClick(dialog, v);
                        break;
                }
            }
        }

        /**
         * The callback runs before dismiss(), so it sees the dialog still showing; the click is
         * tracked last.
         */
        private void handleNegativeClick(PPTErrorDialog dialog, View v) {
            onNegativeClickListener.onClick(dialog, BUTTON_NEGATIVE);
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        }

        private void handlePositiveClick(PPTErrorDialog dialog, View v) {
            onPositiveClickListener.onClick(dialog, BUTTON_POSITIVE);
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Reads the builder's current fields once; later setter calls change no text on a dialog
         * already created.
         */
        public PPTErrorDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PPTErrorDialog dialog = new PPTErrorDialog(context);
            // Inflated without a parent, so the wrap_content params below decide the size instead
            // of a root's params.
            View layout = inflater.inflate(R.layout.bjy_dialog_anim_ppt_overtime, null);
            dialog.addContentView(layout, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // set the description and suggestion
            ((TextView) layout.findViewById(R.id.anim_ppt_error_description)).setText(descriptionText);
            ((TextView) layout.findViewById(R.id.anim_ppt_error_suggestion)).setText(suggestionText);
            // set the negative button
            if (TextUtils.isEmpty(negativeText)) {
                layout.findViewById(R.id.anim_ppt_error_negative_btn).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.anim_ppt_error_negative_btn)).setText(negativeText);
                // With text but no listener, the button stays visible, and this class attaches
                // nothing to it.
                if (onNegativeClickListener != null) {
                    layout.findViewById(R.id.anim_ppt_error_negative_btn).setOnClickListener(new ButtonClickListener(dialog, DialogInterface.BUTTON_NEGATIVE));
                }
            }

            if (TextUtils.isEmpty(positiveText)) {
                layout.findViewById(R.id.anim_ppt_error_positive_btn).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.anim_ppt_error_positive_btn)).setText(positiveText);
                if (onPositiveClickListener != null) {
                    layout.findViewById(R.id.anim_ppt_error_positive_btn).setOnClickListener(new ButtonClickListener(dialog, DialogInterface.BUTTON_POSITIVE));
                }
            }
            dialog.setContentView(layout);
            // A transparent window background means only the layout's own drawing shows, not the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            return dialog;
        }
    }
}
