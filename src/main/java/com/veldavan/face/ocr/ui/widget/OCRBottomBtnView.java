/*
 * Hosts the bottom "next" button of the OCR pages. The constructor routes button clicks to a
 * listener held in a field and reads the enabled and disabled colors once from the doc config,
 * with theme and resource defaults. setNextButtonState later applies a title, the matching colors
 * and the enabled flag. If the layout has no button, clicks and state updates do nothing.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.ResourceUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import elnedor.OCRBaseView;

/**
 * OCR 页面底部下一步按钮区域。
 */
public class OCRBottomBtnView extends OCRBaseView implements IDTOCRContentFragment.IBottomBtnView {

    public final Button nextButton;
    public View.OnClickListener clickListener;
    /**
     * The -1 values are only field defaults; the constructor replaces all four colors with
     * configured or default values.
     */
    public int nextBgColor = -1;
    public int nextTxtColor = -1;
    public int nextDisableBgColor = -1;
    public int nextDisableTxtColor = -1;

    public OCRBottomBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.nextButton = (Button) findViewById(R.id.ocr_comm_next_button);
        if (nextButton != null) {
            nextButton.setOnClickListener((View.OnClickListener) (v) -> {
                if (clickListener != null) {
                    // The listener receives null, not the button, so it must not depend on its
                    // view argument. A null listener leaves the tap tracked but unhandled.
                    clickListener.onClick(null);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
        this.nextBgColor = OCRCustomConfigUtil.getDocConfig().getNextBgColor(
                ToygerConfig.getInstance().getContext(), ResourceUtil.getColorResId("dtf_ocr_theme"));
        this.nextTxtColor = OCRCustomConfigUtil.getDocConfig().getNextTxtColor(
                ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white);
        this.nextDisableBgColor = OCRCustomConfigUtil.getDocConfig().getNextDisableBgColor(
                ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_line);
        this.nextDisableTxtColor = OCRCustomConfigUtil.getDocConfig().getNextDisableTxtColor(
                ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }

    @Override
    public final void setNextButtonState(String title, boolean enabled) {
        if (nextButton == null) {
            return;
        }
        // A null or empty title keeps the button's current text, so callers can toggle the state
        // alone.
        if (!TextUtils.isEmpty(title)) {
            nextButton.setText(title);
        }
        Drawable background = nextButton.getBackground();
        // Only a ColorDrawable background is recolored. Any other background keeps its look, while
        // the text color and enabled state still change.
        if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(enabled ? nextBgColor : nextDisableBgColor);
        }
        nextButton.setEnabled(enabled);
        nextButton.setTextColor(enabled ? nextTxtColor : nextDisableTxtColor);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
