/*
 * Styles a privacy agreement dialog built through the gateway auth SDK's custom view delegate.
 * Once the view exists, it applies colors passed at construction to the dialog's buttons and
 * dividers. onViewCreated looks up each widget and skips any that the layout lacks.
 */
package com.belbetia.auth.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.belbetia.auth.R;
import com.hyphenate.easeim.modules.view.viewholder.ClickRouter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class PrivacyAgreementDelegate extends AbstractPnsViewDelegate {


    public final int okTextColor;
    public final int cancelTextColor;
    public final int dividerColor;
    public final PhoneNumberAuthHelper authHelper;


    /**
     * All four values are public and final, so they stay fixed for the life of the delegate.
     */
    public PrivacyAgreementDelegate(int okTextColor, int cancelTextColor, int dividerColor, PhoneNumberAuthHelper authHelper) {
        this.okTextColor = okTextColor;
        this.cancelTextColor = cancelTextColor;
        this.dividerColor = dividerColor;
        this.authHelper = authHelper;
    }

    @Override
    public final void onViewCreated(View view) {
        TextView cancelButton = (TextView) findViewById(R.id.privacy_alert_cancel);
        TextView okButton = (TextView) findViewById(R.id.privacy_alert_ok);
        View permitDialogHDivider = findViewById(R.id.privacy_alert_divider_h);
        View permitDialogVDivider = findViewById(R.id.privacy_alert_divider_v);
        // A lookup returns null when the layout has no view with that id, so each widget is
        // checked before use.
        if (permitDialogHDivider != null) {
            permitDialogHDivider.setBackground(new ColorDrawable(dividerColor));
        }
        if (permitDialogVDivider != null) {
            permitDialogVDivider.setBackground(new ColorDrawable(dividerColor));
        }
        if (cancelButton != null) {
            cancelButton.setTextColor(cancelTextColor);
            // Clicks on cancel go to a ClickRouter built with this delegate and the code 14.
            cancelButton.setOnClickListener(new ClickRouter(this, 14));
        }
        if (okButton != null) {
            okButton.setTextColor(okTextColor);
        }
    }
}
