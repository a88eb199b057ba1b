package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralronex.wujiaxinli.R;

/**
 * Tells the listener that the application to take orders went through; its button closes it.
 */
public class ToOrderReciveSuccessDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    public ToOrderReciveSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_to_order_recive_success);
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogButtonClickListener(this, 5));
    }
}
