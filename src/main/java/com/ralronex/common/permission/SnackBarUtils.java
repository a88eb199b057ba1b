package com.ralronex.common.permission;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SnackBarUtils {

    /**
     * Styles the snackbar's text, action, background and position, then returns the same instance
     * after the calls below.
     */
    public static Snackbar createStyledSnackbar(Context context, View anchorView, String message) {
        // 1. Create the Snackbar
        Snackbar snackbar = Snackbar.make(anchorView, message, Snackbar.LENGTH_INDEFINITE);

        // 2. Access the underlying Snackbar layout (SnackbarBaseLayout)
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();

        // 3. Style the text message
        TextView snackbarText = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getMessageView();
        snackbarText.setTextColor(Color.LTGRAY); // Set light gray text color

        // Style the action text
        TextView snackbarAction = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView();
        snackbarAction.setTextColor(Color.GREEN); // Set green action text

        // 4. Attach the handler: the action opens the system settings
        snackbar.setAction("去设置", v -> {
            SettingsCompat.openSettings(context);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // 5. Set background color to black
        snackbarLayout.setBackgroundColor(Color.BLACK);

        // 6. Place it 60dp below the top, horizontally centered
        ViewGroup.LayoutParams params = snackbarLayout.getLayoutParams();
        // Only width and height carry over from the old params; any margins or gravity they held
        // are replaced.
        FrameLayout.LayoutParams newParams = new FrameLayout.LayoutParams(params.width, params.height);
        // Converts dp to px with rounding. At density 2.75, 60 * 2.75 + 0.5 = 165.5, which the
        // cast truncates to 165.
        newParams.topMargin = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        newParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP; // Position at the top
        snackbarLayout.setLayoutParams(newParams);

        // 7. Show the Snackbar
        snackbar.show();

        return snackbar;
    }
}
