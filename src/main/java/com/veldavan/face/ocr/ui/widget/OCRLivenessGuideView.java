/*
 * Guide screen shown before liveness: a title, a message and a guide image, each filled once in
 * the constructor from localized strings and the document config.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MultiLangUtils;

import elnedor.BaseLayoutView;

public class OCRLivenessGuideView extends BaseLayoutView {
    public OCRLivenessGuideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextView titleTextView = findViewById(R.id.dtf_ocr_goto_liveness_title);
        if (titleTextView != null) {
            // The string and color lookups use the shared config context rather than the context
            // passed to the constructor.
            titleTextView.setText(MultiLangUtils.getString(R.string.dtf_face_name, "livenessTips", ToygerConfig.getInstance().getContext()));
            titleTextView.setTextColor(OCRCustomConfigUtil.getDocConfig().getLivenessTipsColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        TextView messageTextView = findViewById(R.id.dtf_ocr_goto_liveness_message);
        if (messageTextView != null) {
            messageTextView.setText(MultiLangUtils.getString(R.string.dtf_ocr_take_photo_tips, "livenessMsg", ToygerConfig.getInstance().getContext()));
            messageTextView.setTextColor(OCRCustomConfigUtil.getDocConfig().getLivenessMsgColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_liveness_hint));
        }
        ImageView imageView = findViewById(R.id.iv_liveness_guide);
        if (imageView != null) {
            // A configured image, given either as base64 or as a file path, replaces the layout's
            // picture. A null bitmap leaves the layout's own image in place.
            Bitmap guideBitmap = CustomConfigUtil.getBitmap(OCRCustomConfigUtil.getDocConfig().getLivenessImgBase64(), OCRCustomConfigUtil.getDocConfig().getLivenessImgPath());
            if (guideBitmap != null) {
                imageView.setImageBitmap(guideBitmap);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_liveness_guide;
    }
}
