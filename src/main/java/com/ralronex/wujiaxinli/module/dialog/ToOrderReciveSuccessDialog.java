package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Told that the member level request was accepted; a tap anywhere closes it.
 */
public class ToOrderReciveSuccessDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    public ToOrderReciveSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setPadding(48, 48, 48, 48);
        message.setText("提交成功");
        setContentView(message);
        getWindow().getDecorView().setOnClickListener(new DialogButtonClickListener(this, 5));
    }
}
