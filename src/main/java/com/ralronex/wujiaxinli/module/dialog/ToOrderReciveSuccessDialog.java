package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralronex.wujiaxinli.R;

/**
 * Tells a listener that taking orders is now open; its button only closes it.
 */
public class ToOrderReciveSuccessDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    public ToOrderReciveSuccessDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_to_order_recive_success);
        findViewById(R.id.to_order_recive_confirm).setOnClickListener(new DialogButtonClickListener(this, 5));
    }
}
