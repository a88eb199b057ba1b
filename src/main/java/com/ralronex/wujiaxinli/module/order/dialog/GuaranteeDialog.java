/*
 * Plain Android Dialog that slides a full-width panel up from the bottom and closes when its
 * single button or the area outside is tapped.
 */
package com.ralronex.wujiaxinli.module.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralronex.wujiaxinli.R;

public class GuaranteeDialog extends Dialog {

    public static final int DEFAULT_RESULT = 0;

    public GuaranteeDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guarantee_fragment);

        Window window = this.getWindow();
        // getWindow can return null, so gravity, size, animation and background are applied only
        // when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.DialogBottomAnim);
            // A transparent window background means only the layout's own drawing is visible
            // around the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


        setCanceledOnTouchOutside(true);

        TextView submit = findViewById(R.id.submitBtn);
        // The button text is set in code, overriding whatever the layout holds for submitBtn.
        submit.setText("我知道了");
        submit.setOnClickListener(v -> dismiss());
    }
}
