/*
 * Title bar with a back button whose position and icon can be customized. The constructor forwards
 * back taps to the listener given to setOnClickListener. It then applies overrides from the UI
 * listener reached through DTFOcrFacade.ocrListener: it moves the button to the right when the
 * close image is not on the left, and it swaps in a replacement icon resource. A configured exit
 * bitmap is applied after that, so on an ImageView it takes precedence. Any exception during this
 * customization is recorded as an ocrTitleInitEx event, and the bar keeps its default look.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.verify.IOcrResultCallback;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import elnedor.BaseLayoutView;

public class OCRTitleView extends BaseLayoutView implements IDTOCRContentFragment.ITitleView {

    public View.OnClickListener backClickListener;

    public OCRTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        FrameLayout backButton = findViewById(R.id.ocr_comm_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                View.OnClickListener onClickListener = OCRTitleView.this.backClickListener;
                if (onClickListener != null) {
                    // The listener receives null instead of the clicked view, so it must not rely
                    // on its argument.
                    onClickListener.onClick((View) null);
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        try {
            View backIcon = findViewById(R.id.ocr_comm_back_icon);
            // If this static listener, or the UI listener it returns, is null, the custom
            // placement and icon steps are skipped.
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            IDTUIListener uiCustomListener = null;
            if (ocrListener != null) {
                uiCustomListener = ocrListener.getUiCustomListener();
            }
            if (uiCustomListener != null) {
                if (!uiCustomListener.onIsPageScanCloseImageLeft()) {
                    // The cast assumes the button's parent is a FrameLayout. Any other parent
                    // throws a ClassCastException, which the catch below records.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backButton.getLayoutParams();
                    layoutParams.gravity = Gravity.RIGHT;
                    backButton.setLayoutParams(layoutParams);
                }
                int closeImageRes = uiCustomListener.onPageScanCloseImage();
                // A resource id of 0 or less is ignored.
                if (!(backIcon == null || closeImageRes <= 0)) {
                    if (backIcon instanceof ImageView) {
                        ((ImageView) backIcon).setImageResource(closeImageRes);
                    } else {
                        backIcon.setBackgroundResource(closeImageRes);
                    }
                }
            }
            if (backIcon != null) {
                Bitmap exitBitmap = CustomConfigUtil.getBitmap(OCRCustomConfigUtil.getDocConfig().getExitIconBase64(), OCRCustomConfigUtil.getDocConfig().getExitIconPath());
                if (exitBitmap != null && (backIcon instanceof ImageView)) {
                    ((ImageView) backIcon).setImageBitmap(exitBitmap);
                }
            }
        } catch (Exception e) {
            // The full stack trace text is attached under the errMsg key.
            RecordService.getInstance().recordEvent(4, "ocrTitleInitEx", "errMsg", Log.getStackTraceString(e));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_action_bar;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
    }
}
