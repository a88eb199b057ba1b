/*
 * A simple agreement dialog that inflates the agreement layout and does not close when the user
 * touches outside it. Tapping the close image dismisses it, and every click it handles is reported
 * to the CDP auto-track helper.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class AgreementDialog extends Dialog implements View.OnClickListener {

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        // Only the close image dismisses the dialog; clicks on any other view this listener is
        // attached to are just tracked.
        if(view.getId() == R.id.closeImg) dismiss();

        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps are ignored, so the close image stays the explicit way out.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_agreement);

        View contentLyt = findViewById(R.id.contentLyt);

        ViewGroup.LayoutParams contentLp = contentLyt.getLayoutParams();

        DisplayUtils.getScreenWidth(null);
        throw null;
    }

}
