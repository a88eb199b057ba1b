/*
 * Shows a full-screen overlay in one of two modes: the photo-taking requirements, or an
 * identity-recognition failure with a retry action. showErrorDialog picks localized strings for
 * the chosen mode and passes them, with the stored callback, to applyDialogContent.
 * applyDialogContent fills the image, close icon and title, and shows the error section with its
 * retry button only in failure mode. Custom bitmaps and colors from
 * OCRCustomConfigUtil.getDocConfig() override the layout's defaults, and each view lookup is
 * null-checked. The callback must be stored through setOnClickListener before showErrorDialog
 * runs, because it is read at that moment and bound to the retry button.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MobileUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Locale;

/**
 * OCR 拍照要求/识别失败弹层。
 */
public class OcrPhotoRequiredOverlay extends FrameLayout {

    public final ImageView closeButton;
    public IDTUICallBack.MessageBoxCallBack callBack;

    public OcrPhotoRequiredOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A clickable overlay consumes touches, so taps do not fall through to the camera or page
        // views beneath it.
        setClickable(true);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        this.closeButton = (ImageView) findViewById(R.id.ocr_identity_error_page_close);
        if (closeButton != null) {
            // Closing only hides the overlay. INVISIBLE keeps its layout space, and no callback is
            // invoked.
            closeButton.setOnClickListener((OnClickListener) (v) -> {
                setVisibility(View.INVISIBLE);
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * This is called from the constructor, so a subclass override runs before that subclass's own
     * fields are initialised.
     */
    public int getLayoutId() {
        return R.layout.dtf_ocr_section_layout_photo_required;
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, because the parameter type
     * differs. It only stores the callback; a change made after showErrorDialog does not reach an
     * already bound retry button.
     */
    public void setOnClickListener(IDTUICallBack.MessageBoxCallBack callBack) {
        this.callBack = callBack;
    }

    public final void showErrorDialog(boolean isError, String uploadType) {
        String title;
        String requestTitle;
        String requestTips;
        String retryText;
        IDTUICallBack.MessageBoxCallBack callBack;

        if (isError) {
            title = MultiLangUtils.getString(R.string.dtf_ocr_idcard_identity_error, "dialogIdentityFailTitle", getContext());
            requestTitle = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied, "dialogIdentityFailRequireTitle", getContext());
            requestTips = MultiLangUtils.getString(R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "dialogIdentityFailRequireMsg", getContext());
            // Only the exact value "camera" selects the retake-photo label. Any other value,
            // including null, selects the re-upload label.
            if ("camera".equals(uploadType)) {
                retryText = MultiLangUtils.getString(R.string.dtf_ocr_idcard_re_take_photo, "dialogIdentityFailRetry", getContext());
            } else {
                retryText = MultiLangUtils.getString(R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload", getContext());
            }
            callBack = this.callBack;
        } else {
            // In requirements mode only the title is used. The empty strings and the callback are
            // ignored, because applyDialogContent fills the error section only when isError is
            // true.
            title = MultiLangUtils.getString(R.string.dtf_ocr_take_requirements, "takeRequireTitle", getContext());
            requestTitle = "";
            requestTips = "";
            retryText = "";
            callBack = this.callBack;
        }

        applyDialogContent(isError, title, requestTitle, requestTips, retryText, callBack);
    }

    /**
     * The isError flag chooses every config key below, so the image, icon and colors always match
     * the mode that showErrorDialog chose.
     */
    public final void applyDialogContent(boolean isError,
                                         String title,
                                         String requestTitle,
                                         String requestTips,
                                         String retryText,
                                         IDTUICallBack.MessageBoxCallBack callBack) {
        ImageView ivRequireImage = findViewById(R.id.img_ocr_identity_take_photo_require);
        if (ivRequireImage != null) {
            Bitmap bitmap;
            if (isError) {
                bitmap = CustomConfigUtil.getBitmap(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailImgBase64(),
                        OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailImgPath());
            } else {
                bitmap = CustomConfigUtil.getBitmap(OCRCustomConfigUtil.getDocConfig().getTakeRequestImgBase64(),
                        OCRCustomConfigUtil.getDocConfig().getTakeRequestImgPath());
            }
            if (bitmap != null) {
                ivRequireImage.setImageBitmap(bitmap);
            } else {
                // No custom image was configured, so a built-in image is picked by language. The
                // app language comes from MultiLangUtils and the phone language is lowercased for
                // comparison.
                String phoneLang = MobileUtil.getSystemLanguage().toLowerCase(Locale.ENGLISH);
                boolean isVersionZh = MultiLangUtils.currentLanguage.startsWith("zh");
                boolean isPhoneZh = phoneLang.startsWith("zh");
                // The English image is chosen when the app language is not zh and either the app
                // language is set or the phone language is non-empty and not zh. For example, app
                // "en" gives English. App "" with phone "zh-cn" gives the default, as does app ""
                // with phone "". App "" with phone "fr" gives English.
                boolean isEnVersion =
                        !isVersionZh && (!TextUtils.isEmpty(MultiLangUtils.currentLanguage) || !isPhoneZh)
                                && (!TextUtils.isEmpty(MultiLangUtils.currentLanguage) || !TextUtils.isEmpty(phoneLang));
                ivRequireImage.setImageResource(isEnVersion
                        ? R.mipmap.dtf_ocr_take_photo_require_en
                        : R.mipmap.dtf_ocr_take_photo_require);
            }
        }

        if (closeButton != null) {
            Bitmap iconBitmap;
            if (isError) {
                iconBitmap = CustomConfigUtil.getBitmap(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailExitIconBase64(),
                        OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailExitIconPath());
            } else {
                iconBitmap = CustomConfigUtil.getBitmap(OCRCustomConfigUtil.getDocConfig().getTakeRequestExitIconBase64(),
                        OCRCustomConfigUtil.getDocConfig().getTakeRequestExitIconPath());
            }
            // Without a configured icon, the close button keeps whatever image it already shows.
            if (iconBitmap != null) {
                closeButton.setImageBitmap(iconBitmap);
            }
        }

        TextView tvTitle = findViewById(R.id.dtf_ocr_identity_error_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            // Both modes default to black text but read separate config keys, so the two titles
            // can be styled independently.
            tvTitle.setTextColor(isError
                    ? OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailTitleColor(
                    ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text)
                    : OCRCustomConfigUtil.getDocConfig().getTakeRequestTitleColor(
                    ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        View errLayout = findViewById(R.id.ll_identify_err);
        if (errLayout != null) {
            // GONE removes the error section's space entirely, so the requirements mode collapses
            // to the title and image.
            errLayout.setVisibility(isError ? VISIBLE : GONE);
        }

        if (isError) {
            TextView tvRequestTitle = findViewById(R.id.dtf_ocr_identity_error_request_title);
            if (tvRequestTitle != null) {
                tvRequestTitle.setText(requestTitle);
                tvRequestTitle.setTextColor(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailTxtColor(
                        ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            }
            TextView tvRequestTips = findViewById(R.id.dtf_ocr_identity_error_request_tips);
            if (tvRequestTips != null) {
                tvRequestTips.setText(requestTips);
                tvRequestTips.setTextColor(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailHintColor(
                        ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text));
            }
            TextView tvRetry = findViewById(R.id.ocr_identity_error_retry);
            if (tvRetry != null) {
                tvRetry.setText(retryText);
                tvRetry.setTextColor(OCRCustomConfigUtil.getDocConfig().getDialogIdentifyFailConfirmColor(
                        ToygerConfig.getInstance().getContext(), ResourceUtil.getColorResId("dtf_ocr_theme")));
                // A new listener replaces the previous one on each call and captures the callback
                // passed to this call.
                tvRetry.setOnClickListener(new ConfirmClickListener(this, callBack));
            }
        }
    }
}
