/*
 * Loading spinner dialog built through create, which applies the theme, inflates the layout and
 * starts Glide loading the progress drawable into its image view. show and dismiss act only when
 * needed: show does nothing while already showing, and dismiss acts only while showing and, when
 * an owner activity was recorded, only if ActivityUtil.isActivityAlive accepts it. onStart
 * recentres the window on every start.
 */
package com.ralronex.wujiaxinli.commonlib.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;

public class LoadingDialog extends Dialog {
    public ImageView progressImage;
    public boolean animationLoaded = false;
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog create(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.LoadDialogTheme);
        if (context instanceof Activity) {
            // The owner is recorded only for Activity contexts; dismiss uses it to decide whether
            // the activity check applies.
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.setContentView(R.layout.dialog_loading_layout);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.loading_txt);
        dialog.progressImage = (ImageView) dialog.findViewById(R.id.iv_load_progress);

        // Back cancels the dialog, but taps outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.animationLoaded) {
            Glide.with(dialog.progressImage.getContext())
                    .load(R.drawable.ic_refresh_loading)
                    .into(dialog.progressImage);
            dialog.animationLoaded = true;
        }
        return dialog;
    }

    @Override
    public final void dismiss() {
        if (getOwnerActivity() == null) {
            if (this.isShowing()) {
                super.dismiss();
            }
        } else {
            if (this.isShowing() && ActivityUtil.isActivityAlive(getOwnerActivity())) {
                super.dismiss();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // With centre gravity, y is an offset from the centre, so -100 lifts the dialog 100 pixels
        // above the middle.
        lp.y = -100;
        window.setAttributes(lp);
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            super.show();
        }
    }

}
