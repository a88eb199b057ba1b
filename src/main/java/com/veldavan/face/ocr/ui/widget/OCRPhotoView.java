/*
 * Card photo area that shows either a captured bitmap or the default front or back card image,
 * along with tip texts and a requirements button. The constructor resolves the tip views and both
 * default images once and keeps them in final fields, and each showPhoto call reuses them. Taps on
 * the photo and on the requirement button go to the IClickListener given to setOnClickListener.
 * The handlers read that field at click time, so the listener may be set or replaced after
 * construction.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import elnedor.BaseLayoutView;

public class OCRPhotoView extends BaseLayoutView implements IDTOCRContentFragment.ICardPhotoView {
    /**
     * Loaded once at construction and shown by showPhoto whenever it is called with a null bitmap
     * for that side.
     */
    public final Drawable backDefaultImage;

    public final Drawable frontDefaultImage;

    /**
     * The tip and button views are kept so that showPhoto can relabel them without another lookup.
     * Each one is null if the layout lacks its id.
     */
    public final TextView topTipsView;

    public final TextView bottomTipsView;

    /**
     * While this is null, taps on the photo or the requirement button are only tracked.
     */
    public IClickListener clickListener;
    public final TextView takeRequireButton;

    public OCRPhotoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View photoContentView = findViewById(R.id.ocr_take_photo_img_content);
        if (photoContentView != null) {
            photoContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    IClickListener listener = OCRPhotoView.this.clickListener;
                    if (listener != null) {
                        listener.onPhotoClick();
                    }
                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
        }
        TextView requireButton = findViewById(R.id.ocr_take_photo_require_button);
        this.takeRequireButton = requireButton;
        if (requireButton != null) {
            requireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    IClickListener listener = OCRPhotoView.this.clickListener;
                    if (listener != null) {
                        listener.onRequirementClick();
                    }
                    CdpAutoTrackHelper.trackViewOnClick(view2);
                }
            });
            requireButton.setTextColor(OCRCustomConfigUtil.getDocConfig().getTakeRequestColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getColorResId("dtf_ocr_theme")));
        }
        TextView topTips = findViewById(R.id.ocr_take_photo_top_tips);
        this.topTipsView = topTips;
        if (topTips != null) {
            topTips.setTextColor(OCRCustomConfigUtil.getDocConfig().getInfoTipsColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        TextView bottomTips = findViewById(R.id.ocr_take_photo_bottom_tips);
        this.bottomTipsView = bottomTips;
        if (bottomTips != null) {
            bottomTips.setTextColor(OCRCustomConfigUtil.getDocConfig().getBottomTipsColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text));
        }
        View takeButton = findViewById(R.id.ocr_take_photo_take_button);
        if (takeButton != null) {
            Drawable enterIcon = CustomConfigUtil.loadIcon(-1, OCRCustomConfigUtil.getDocConfig().getTakeEnterIconBase64(), OCRCustomConfigUtil.getDocConfig().getTakeEnterIconPath());
            // When no take-enter icon is configured, the choose-enter icon is tried next.
            if (enterIcon == null) {
                enterIcon = CustomConfigUtil.loadIcon(-1, OCRCustomConfigUtil.getDocConfig().getChooseEnterIconBase64(), OCRCustomConfigUtil.getDocConfig().getChooseEnterIconPath());
            }
            OCRUIUtil.setIcon(takeButton, enterIcon);
        }
        this.frontDefaultImage = CustomConfigUtil.loadIcon(-1, OCRCustomConfigUtil.getDocConfig().getFrontDefaultImgBase64(), OCRCustomConfigUtil.getDocConfig().getFrontDefaultImgPath());
        this.backDefaultImage = CustomConfigUtil.loadIcon(-1, OCRCustomConfigUtil.getDocConfig().getBackDefaultImgBase64(), OCRCustomConfigUtil.getDocConfig().getBackDefaultImgPath());
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_photo;
    }

    @Override
    public final void showPhoto(boolean isFront, Bitmap bitmap) {
        String str;
        String str2;
        View photoContentView = findViewById(R.id.ocr_take_photo_img_content);
        if (photoContentView != null) {
            // An ImageView gets the bitmap as its image. Any other view gets it wrapped in a
            // BitmapDrawable as its background, which stretches to the view's bounds.
            if (bitmap != null) {
                if (photoContentView instanceof ImageView) {
                    ((ImageView) photoContentView).setImageBitmap(bitmap);
                } else {
                    photoContentView.setBackground(new BitmapDrawable(ToygerConfig.getInstance().getContext().getResources(), bitmap));
                }
            } else if (isFront) {
                // With no bitmap, setIconOrDefault is given the configured drawable for that side
                // together with the packaged mipmap.
                OCRUIUtil.setIconOrDefault(photoContentView, this.frontDefaultImage, R.mipmap.dtf_ocr_idcard_front_default);
            } else {
                OCRUIUtil.setIconOrDefault(photoContentView, this.backDefaultImage, R.mipmap.dtf_ocr_idcad_back_default);
            }
            // Posted so that it runs after layout, once the view has a width. The height becomes
            // the width times 0.60655737, truncated: a view 1000 px wide becomes 606 px high.
            photoContentView.post(new PhotoHeightAdjuster(photoContentView));
        }
        // Texts are set only when no photo is shown. With a bitmap, the texts from the previous
        // call stay on screen.
        if (bitmap == null) {
            if (isFront) {
                str = "frontInfoTips";
            } else {
                str = "backInfoTips";
            }
            if (isFront) {
                str2 = "frontInfoBottomTips";
            } else {
                str2 = "backInfoBottomTips";
            }
            // Key and resource follow the side. For example, isFront=false pairs the key
            // backInfoTips with dtf_ocr_top_tips_back.
            String topTips = MultiLangUtils.getString(isFront ? R.string.dtf_ocr_top_tips_front : R.string.dtf_ocr_top_tips_back, str, ToygerConfig.getInstance().getContext());
            String bottomTips = MultiLangUtils.getString(isFront ? R.string.dtf_ocr_bottom_tips_front : R.string.dtf_ocr_bottom_tips_back, str2, ToygerConfig.getInstance().getContext());
            if (this.topTipsView != null) {
                this.topTipsView.setText(topTips);
            }
            if (this.bottomTipsView != null) {
                this.bottomTipsView.setText(bottomTips);
            }
            if (this.takeRequireButton != null) {
                this.takeRequireButton.setText(MultiLangUtils.getString(R.string.dtf_ocr_take_requirements, "takeRequireTxt", ToygerConfig.getInstance().getContext()));
            }
        }
    }

    @Override
    public void setOnClickListener(IClickListener listener) {
        this.clickListener = listener;
    }
}
