/*
 * Bottom action sheet that offers take photo, choose from album and cancel. It inflates its own
 * layout into itself, rounds the sheet's top corners, and labels and colors each row from
 * localized strings and the document config. A take-photo or album tap calls the matching
 * PhotoSourceChooseClickListener method and then hides the overlay. Cancel only hides it.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.MultiLangUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class PhotoSourceChooseOverlay extends FrameLayout implements IDTOCRContentFragment.IPhotoSourceChooseView {

    /**
     * Set through setPhotoSourceChooseClickListener. While it is null, take-photo and album taps
     * do nothing except tracking, and the overlay stays visible.
     */
    public PhotoSourceChooseClickListener chooseClickListener;

    class TakePhotoClickListener implements View.OnClickListener {
        TakePhotoClickListener() {
        }

        @Override
        public final void onClick(View view) {
            PhotoSourceChooseClickListener photoSourceChooseClickListener = PhotoSourceChooseOverlay.this.chooseClickListener;
            if (photoSourceChooseClickListener != null) {
                photoSourceChooseClickListener.onTakePhoto();
                // The overlay is hidden only after the listener returns, so during that call the
                // overlay is still visible.
                PhotoSourceChooseOverlay.this.setVisibility(View.GONE);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }

    class ChooseFromAlbumClickListener implements View.OnClickListener {
        ChooseFromAlbumClickListener() {
        }

        @Override
        public final void onClick(View view) {
            PhotoSourceChooseClickListener photoSourceChooseClickListener = PhotoSourceChooseOverlay.this.chooseClickListener;
            if (photoSourceChooseClickListener != null) {
                photoSourceChooseClickListener.onChooseFromAlbum();
                PhotoSourceChooseOverlay.this.setVisibility(View.GONE);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }

    class CancelClickListener implements View.OnClickListener {
        CancelClickListener() {
        }

        @Override
        public final void onClick(View view) {
            // Cancel hides the sheet even when no listener is set, and it notifies no one.
            PhotoSourceChooseOverlay.this.setVisibility(View.GONE);
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public PhotoSourceChooseOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.chooseClickListener = null;
        // Clickable, so touches on the overlay's empty area are consumed instead of reaching the
        // views behind it.
        setClickable(true);
        // Attaching the inflated layout to this FrameLayout lets the findViewById calls below find
        // its rows.
        LayoutInflater.from(context).inflate(R.layout.dtf_layout_ocr_photo_source_choose, this);
        LinearLayout linearLayout = findViewById(R.id.ll_container);
        if (linearLayout != null) {
            int cornerRadius = DisplayUtil.dip2px(ToygerConfig.getInstance().getContext(), 8.0f);
            // Rounds only the top corners of the sheet
            DisplayUtil.setRoundCornerBackground(linearLayout, OCRCustomConfigUtil.getDocConfig().getOcrActionSheetMaskColor(context, R.color.dtf_ocr_white), new float[]{(float) cornerRadius, (float) cornerRadius, 0.0f, 0.0f}, 0, -1);
        }
        TextView cancelView = findViewById(R.id.txt_cancel);
        if (cancelView != null) {
            cancelView.setText(MultiLangUtils.getString(R.string.dtf_ocr_photo_source_choose_cancel, "chooseCancel", ToygerConfig.getInstance().getContext()));
            // Cancel uses its own color resource, while the take-photo and album rows share
            // dtf_ocr_choose_photo_source_txt.
            cancelView.setTextColor(OCRCustomConfigUtil.getDocConfig().getChooseCancelColor(context, R.color.dtf_ocr_choose_photo_source_cancel_txt));
            cancelView.setOnClickListener(new CancelClickListener());
        }
        TextView takePhotoView = findViewById(R.id.txt_take_photo);
        if (takePhotoView != null) {
            takePhotoView.setText(MultiLangUtils.getString(R.string.dtf_ocr_take_photo, "chooseTakePhoto", ToygerConfig.getInstance().getContext()));
            takePhotoView.setTextColor(OCRCustomConfigUtil.getDocConfig().getChooseTakePhotoColor(context, R.color.dtf_ocr_choose_photo_source_txt));
            takePhotoView.setOnClickListener(new TakePhotoClickListener());
        }
        TextView chooseFromAlbumView = findViewById(R.id.txt_choose_photo);
        if (chooseFromAlbumView != null) {
            chooseFromAlbumView.setText(MultiLangUtils.getString(R.string.dtf_ocr_choose_photo_from_album, "chooseFromAlbum", ToygerConfig.getInstance().getContext()));
            chooseFromAlbumView.setTextColor(OCRCustomConfigUtil.getDocConfig().getChooseFromAlbumColor(context, R.color.dtf_ocr_choose_photo_source_txt));
            chooseFromAlbumView.setOnClickListener(new ChooseFromAlbumClickListener());
        }
    }

    @Override
    public void setPhotoSourceChooseClickListener(PhotoSourceChooseClickListener photoSourceChooseClickListener) {
        this.chooseClickListener = photoSourceChooseClickListener;
    }
}
