/*
 * Shows a centred, dimmed dialog where the user types a code and then cancels or confirms it.
 * onViewCreated gives the container and both buttons rounded backgrounds and wires each button to
 * a CodeDialogClickListener with type 0 or 1, which calls onCancelClick or onConfirmClick and so
 * reaches handleClick. On confirm, the entered text goes to the listener set through setListener
 * before the dialog closes; both buttons dismiss the dialog and record the click for tracking.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment2;
import com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorCodeBinding;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.jetbrains.annotations.Nullable;

public class ScreenMirrorCodeDialog extends BaseDialogFragment2<BjyBaseDialogScreenMirrorCodeBinding> {

    private OnMirrorCodeClickListener listener;

    /**
     * Static entry points let CodeDialogClickListener reach the private handleClick; the int
     * passed selects the button.
     */
    public static void onCancelClick(ScreenMirrorCodeDialog dialog, View view) {
        dialog.handleClick(view, 0);
    }

    public static void onConfirmClick(ScreenMirrorCodeDialog dialog, View view) {
        dialog.handleClick(view, 1);
    }

    @Nullable
    @Override
    public WindowManager.LayoutParams generateWindowParams() {
        // Changes the window's current attributes in place and returns that same object: content
        // behind dimmed by half, 340 dp wide, height fitted to content, centred; getDialog must
        // not be null here.
        getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getDialog().getWindow().getAttributes().dimAmount = 0.5f;
        getDialog().getWindow().getAttributes().width = UtilsKt.getDp(340);
        getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        return getDialog().getWindow().getAttributes();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps outside do not close the dialog; the buttons dismiss it.
        setCanceledOnTouchOutside(false);

        binding.container.setBackground(new DrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(UtilsKt.getDp(12))
                .build());

        // Cancel uses a fixed translucent grey, while confirm takes its colour from a theme
        // attribute so it follows the product theme.
        binding.cancelBtn.setBackground(new DrawableBuilder()
                .solidColor(Color.parseColor("#47B0BEC5"))
                .cornerRadius(UtilsKt.getDp(8))
                .build());

        binding.confirmBtn.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());

        binding.cancelBtn.setOnClickListener(new CodeDialogClickListener(this, 0));

        binding.confirmBtn.setOnClickListener(new CodeDialogClickListener(this, 1));
    }

    /**
     * 0 is cancel and 1 is confirm; any other value does nothing.
     */
    private void handleClick(View view, int position) {
        switch (position) {
            case 0:
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                if (listener != null) {
                    // The raw text is passed without trimming, so an empty field gives an empty
                    // string.
                    listener.onMirrorCodeClick(binding.codeEt.getText().toString());
                }
                // State loss is allowed so a click that arrives after the host has saved its state
                // still closes the dialog instead of throwing.
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                break;
        }
    }

    public void setListener(OnMirrorCodeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BjyBaseDialogScreenMirrorCodeBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return BjyBaseDialogScreenMirrorCodeBinding.inflate(inflater, container, false);
    }

    public interface OnMirrorCodeClickListener {

        void onMirrorCodeClick(String code);
    }
}
