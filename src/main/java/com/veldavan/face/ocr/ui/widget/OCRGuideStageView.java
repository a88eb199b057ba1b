/*
 * Draws a three-step progress bar for front of ID card, back of ID card, and liveness. The
 * constructor localizes the three labels and caches the marker and label views. It also loads
 * optional custom backgrounds and the text and connector-line colors from the doc config. setStage
 * maps each known stage to a background, a fallback icon resource and a text color for every step,
 * plus colors for the left and right connector lines. A configured custom drawable always takes
 * precedence over the icon resource.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;

import elnedor.OCRBaseView;

/**
 * OCR 引导页面三阶段条。
 */
public class OCRGuideStageView extends OCRBaseView implements IDTOCRContentFragment.IGuideStageView {

    public final TextView frontImageView;
    public final TextView backImageView;
    public final TextView livenessImageView;
    public final TextView frontTextView;
    public final TextView backTextView;
    public final TextView livenessTextView;

    public final Drawable selectedBackground;
    public final Drawable defaultBackground;
    public final Drawable doneBackground;
    public final int selectedTxtColor;
    public final int defaultTxtColor;
    public final int lineSelectedColor;
    public final int lineDefaultColor;

    public OCRGuideStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Labels are localized only when the base view exposes contentView. The same label views
        // are looked up again below for coloring.
        if (this.contentView != null) {
            TextView txtFront = (TextView) this.contentView.findViewById(R.id.txt_stage_idcard_front);
            if (txtFront != null) {
                txtFront.setText(MultiLangUtils.getString(R.string.dtf_ocr_bottom_tips_front_simple, "stageFrontTips", getContext()));
            }
            TextView txtBack = (TextView) this.contentView.findViewById(R.id.txt_stage_idcard_back);
            if (txtBack != null) {
                txtBack.setText(MultiLangUtils.getString(R.string.dtf_ocr_bottom_tips_back_simple, "stageBackTips", getContext()));
            }
            TextView txtFace = (TextView) this.contentView.findViewById(R.id.txt_stage_liveness);
            if (txtFace != null) {
                txtFace.setText(MultiLangUtils.getString(R.string.dtf_face_name, "stageLivenessTips", getContext()));
            }
        }

        // The marker views are TextViews: their background shows the step state, and setStage
        // clears their text once a step is passed.
        this.frontImageView = (TextView) this.findViewById(R.id.img_stage_idcard_front);
        this.backImageView = (TextView) this.findViewById(R.id.img_stage_idcard_back);
        this.livenessImageView = (TextView) this.findViewById(R.id.img_stage_liveness);
        this.frontTextView = (TextView) this.findViewById(R.id.txt_stage_idcard_front);
        this.backTextView = (TextView) this.findViewById(R.id.txt_stage_idcard_back);
        this.livenessTextView = (TextView) this.findViewById(R.id.txt_stage_liveness);

        // Each background is optional. When one is null, setStage uses the mipmap resource id for
        // that step instead.
        this.selectedBackground = CustomConfigUtil.loadIcon(-1,
                OCRCustomConfigUtil.getDocConfig().getStageSelectedBgBase64(),
                OCRCustomConfigUtil.getDocConfig().getStageSelectedBgPath());
        this.defaultBackground = CustomConfigUtil.loadIcon(-1,
                OCRCustomConfigUtil.getDocConfig().getStageDefaultBgBase64(),
                OCRCustomConfigUtil.getDocConfig().getStageDefaultBgPath());
        this.doneBackground = CustomConfigUtil.loadIcon(-1,
                OCRCustomConfigUtil.getDocConfig().getStageDoneBgBase64(),
                OCRCustomConfigUtil.getDocConfig().getStageDoneBgPath());

        // The stage text and line colors are read once here, so config changes after construction
        // are not reflected.
        this.selectedTxtColor = OCRCustomConfigUtil.getDocConfig().getStageSelectedTxtColor(
                ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text);
        this.defaultTxtColor = OCRCustomConfigUtil.getDocConfig().getStageDefaultTxtColor(
                ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_text);
        this.lineSelectedColor = OCRCustomConfigUtil.getDocConfig().getStageLineSelectedColor(
                ToygerConfig.getInstance().getContext(), ResourceUtil.getColorResId("dtf_ocr_theme"));
        this.lineDefaultColor = OCRCustomConfigUtil.getDocConfig().getStageLineDefaultColor(
                ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_gray_line);
    }

    @Override
    public void setStage(OCRConst.OCRStage stage) {
        View lineLeft = this.findViewById(R.id.ocr_stage_line_left);
        View lineRight = this.findViewById(R.id.ocr_stage_line_right);

        // For a stage other than the three handled ones, including null, every value stays zero.
        // Backgrounds are then cleared through resource id 0, and text and line colors become 0,
        // which is fully transparent.
        Drawable frontBg = null;
        Drawable backBg = null;
        Drawable livenessBg = null;
        int frontRes = 0;
        int backRes = 0;
        int livenessRes = 0;
        int lineLeftColor = 0;
        int lineRightColor = 0;
        int frontTxtColor = 0;
        int backTxtColor = 0;
        int livenessTxtColor = 0;

        // Front step: the front marker is selected and the others are default, and both connector
        // lines use the default color.
        if (OCRConst.OCRStage.DTFOCRVerifyFront == stage) {
            livenessBg = defaultBackground;
            frontBg = selectedBackground;
            backBg = defaultBackground;
            livenessRes = R.mipmap.dtf_comm_stage_gray_icon;
            frontRes = ResourceUtil.getMipmapResId(R.mipmap.dtf_comm_stage_gray_icon, "comm_stage_icon");
            backRes = R.mipmap.dtf_comm_stage_gray_icon;
            livenessTxtColor = defaultTxtColor;
            frontTxtColor = selectedTxtColor;
            backTxtColor = defaultTxtColor;
            lineLeftColor = lineDefaultColor;
            lineRightColor = lineDefaultColor;
        } else if (OCRConst.OCRStage.DTFOCRVerifyBack == stage) {
            livenessBg = defaultBackground;
            frontBg = doneBackground;
            backBg = selectedBackground;
            livenessRes = R.mipmap.dtf_comm_stage_gray_icon;
            frontRes = ResourceUtil.getMipmapResId(R.mipmap.dtf_comm_stage_gray_icon, "comm_stage_finish_icon");
            backRes = ResourceUtil.getMipmapResId(R.mipmap.dtf_comm_stage_gray_icon, "comm_stage_icon");
            livenessTxtColor = defaultTxtColor;
            frontTxtColor = selectedTxtColor;
            backTxtColor = selectedTxtColor;
            lineLeftColor = lineSelectedColor;
            lineRightColor = lineDefaultColor;
            // Clearing the text lets the done background show on its own for the finished front
            // step.
            frontImageView.setText("");
        } else if (OCRConst.OCRStage.DTFOCRVerifyTransition == stage) {
            livenessBg = selectedBackground;
            frontBg = doneBackground;
            backBg = doneBackground;
            livenessRes = ResourceUtil.getMipmapResId(R.mipmap.dtf_comm_stage_gray_icon, "comm_stage_icon");
            frontRes = ResourceUtil.getMipmapResId(R.mipmap.dtf_comm_stage_gray_icon, "comm_stage_finish_icon");
            backRes = ResourceUtil.getMipmapResId(R.mipmap.dtf_comm_stage_gray_icon, "comm_stage_finish_icon");
            livenessTxtColor = selectedTxtColor;
            frontTxtColor = selectedTxtColor;
            backTxtColor = selectedTxtColor;
            lineLeftColor = lineSelectedColor;
            lineRightColor = lineSelectedColor;
            frontImageView.setText("");
            backImageView.setText("");
        }

        if (lineLeft != null) {
            lineLeft.setBackgroundColor(lineLeftColor);
        }
        if (lineRight != null) {
            lineRight.setBackgroundColor(lineRightColor);
        }
        if (frontImageView != null) {
            // The custom drawable wins. For example, in the front step with no configured selected
            // background, the front marker gets the resource resolved for "comm_stage_icon".
            if (frontBg != null) {
                frontImageView.setBackground(frontBg);
            } else {
                frontImageView.setBackgroundResource(frontRes);
            }
        }
        if (backImageView != null) {
            if (backBg != null) {
                backImageView.setBackground(backBg);
            } else {
                backImageView.setBackgroundResource(backRes);
            }
        }
        if (livenessImageView != null) {
            if (livenessBg != null) {
                livenessImageView.setBackground(livenessBg);
            } else {
                livenessImageView.setBackgroundResource(livenessRes);
            }
        }
        // Label colors are applied even for an unknown stage, where they are 0.
        if (frontTextView != null) {
            frontTextView.setTextColor(frontTxtColor);
        }
        if (backTextView != null) {
            backTextView.setTextColor(backTxtColor);
        }
        if (livenessTextView != null) {
            livenessTextView.setTextColor(livenessTxtColor);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }
}
