/*
 * Shows a full-width sheet anchored to the bottom of the screen, with one action button labelled
 * by the title given at construction and a cancel button. Any click closes the sheet first; the
 * callback then runs only if the action button was tapped, and the click is reported to the
 * tracker.
 */
package com.ralronex.ktfamilybc.moments.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralronex.baselib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class MenuDialog extends Dialog implements View.OnClickListener {
    /**
     * Read only in onCreate, so the label cannot change once the dialog is built.
     */
    public final String title;
    public TextView actionButton;
    public View cancelButton;
    /**
     * Called without a null check when the action button is tapped, so it must be supplied.
     */
    public final OnSelectCallback callback;

    public MenuDialog(Context context, String title, OnSelectCallback callback) {
        super(context, R.style.BottomSheetDialogStyle);
        this.title = title;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Closing happens before the callback, so anything the callback shows appears with this
        // sheet already gone.
        cancel();
        dismiss();
        // The cancel button reaches this method too, but only closes the sheet.
        if (v.getId() == com.ralronex.ktfamilybc.R.id.actionBtn) {
            callback.onSelected();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.ralronex.ktfamilybc.R.layout.fbc_dialog_circle_menu);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        actionButton = findViewById(com.ralronex.ktfamilybc.R.id.actionBtn);
        cancelButton = findViewById(com.ralronex.ktfamilybc.R.id.cancelBtn);
        // The text is applied here, after the views exist; setting it any earlier would fail
        // because actionButton is still null.
        actionButton.setText(title);

        actionButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public interface OnSelectCallback {
        void onSelected();
    }
}
