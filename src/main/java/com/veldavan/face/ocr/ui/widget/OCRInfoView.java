/*
 * Shows an editable name and certificate-number pair for the user to confirm. The constructor
 * styles the titles, hints, notice row and clear icons from the document config and localized
 * strings. Both clear icons share one listener, which picks the field to empty by the clicked
 * view's id. setInfo fills the two EditTexts and getInfo reads them back into a new OCRInfo, so
 * any edits the user made in between are what getInfo returns. Each view lookup is null-checked,
 * so a layout without one of these ids just skips that step.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.ui.OCRUIUtil;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.utils.ResourceUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import elnedor.BaseLayoutView;

public class OCRInfoView extends BaseLayoutView implements IDTOCRContentFragment.IInfoView {
    public OCRInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Clears the input field that belongs to the clicked clean icon
        View.OnClickListener cleanClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                TextView textView;
                // Any id other than the two clean icons leaves textView null, so the click is only
                // tracked and no field is cleared.
                if (view2.getId() == R.id.iv_clean_name) {
                    textView = (EditText) findViewById(R.id.ocr_identity_info_name);
                } else {
                    textView = view2.getId() == R.id.iv_clean_no ? (EditText) findViewById(R.id.ocr_identity_info_idcard) : null;
                }
                if (textView != null) {
                    textView.setText("");
                }
                // Tracking runs on every click, whether or not a field was emptied.
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        };
        final TextView certNamesTextView = findViewById(R.id.dtf_ocr_idcard_name_title);
        if (certNamesTextView != null) {
            certNamesTextView.setText(MultiLangUtils.getString(R.string.dtf_ocr_idcard_info_certname, "certNameTitle", context));
            certNamesTextView.setTextColor(OCRCustomConfigUtil.getDocConfig().getInfoCertNameColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        final TextView certNoTextView = findViewById(R.id.dtf_ocr_idcard_number_title);
        if (certNoTextView != null) {
            certNoTextView.setText(MultiLangUtils.getString(R.string.dtf_ocr_idcard_info_certno, "certNoTitle", context));
            certNoTextView.setTextColor(OCRCustomConfigUtil.getDocConfig().getInfoCertNoColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        final TextView recheckTipsTextView = findViewById(R.id.dtf_ocr_identity_recheck_tip);
        if (recheckTipsTextView != null) {
            recheckTipsTextView.setText(MultiLangUtils.getString(R.string.dtf_ocr_idcard_info_confirm, "resultCheckTips", context));
            recheckTipsTextView.setTextColor(OCRCustomConfigUtil.getDocConfig().getInfoNoticeTxtColor(ToygerConfig.getInstance().getContext(), ResourceUtil.getColorResId("dtf_ocr_theme")));
        }
        // One drawable is loaded once and shared by both clean icons. For the name icon, a null
        // result keeps whatever the layout already shows.
        Drawable cleanDrawable = CustomConfigUtil.loadIcon(-1, OCRCustomConfigUtil.getDocConfig().getCleanIconBase64(), OCRCustomConfigUtil.getDocConfig().getCleanIconPath());
        View cleanView = findViewById(R.id.iv_clean_name);
        if (cleanView != null) {
            cleanView.setOnClickListener(cleanClickListener);
            if (cleanDrawable != null) {
                OCRUIUtil.setIcon(cleanView, cleanDrawable);
            }
        }
        ImageView cleanNoView = findViewById(R.id.iv_clean_no);
        if (cleanNoView != null) {
            cleanNoView.setOnClickListener(cleanClickListener);
            OCRUIUtil.setIcon(cleanNoView, cleanDrawable);
        }
        LinearLayout noticeContainer = findViewById(R.id.ll_notice_container);
        if (noticeContainer != null) {
            // Unlike the other colors, which are given an R.color id, the notice background is
            // passed the resource name "dtf_ocr_notice_bg" as a string.
            noticeContainer.setBackgroundColor(OCRCustomConfigUtil.getDocConfig().getInfoNoticeBgColor(ToygerConfig.getInstance().getContext(), "dtf_ocr_notice_bg"));
        }
        View noticeView = findViewById(R.id.iv_notice_icon);
        if (noticeView != null) {
            // A configured notice icon wins. Otherwise the packaged drawable is looked up by name,
            // and an id of 0 or less leaves the layout's background untouched.
            Drawable noticeDrawable = CustomConfigUtil.loadIcon(-1, OCRCustomConfigUtil.getDocConfig().getInfoNoticeIconBase64(), OCRCustomConfigUtil.getDocConfig().getInfoNoticeIconPath());
            if (noticeDrawable == null) {
                int noticeDrawableId = ResourceUtil.getDrawableId("dtf_ocr_icon_notice");
                if (noticeDrawableId > 0) {
                    noticeView.setBackgroundResource(noticeDrawableId);
                }
            } else {
                OCRUIUtil.setIcon(noticeView, noticeDrawable);
            }
        }
        // The typed text uses the result name and number colors, while both hints share the one
        // hint color.
        EditText certNameEdit = findViewById(R.id.ocr_identity_info_name);
        if (certNameEdit != null) {
            certNameEdit.setTextColor(OCRCustomConfigUtil.getDocConfig().getResultCertNameColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            certNameEdit.setHintTextColor(OCRCustomConfigUtil.getDocConfig().getInfoHintColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_result_hint));
            certNameEdit.setHint(MultiLangUtils.getString(R.string.dtf_ocr_info_name_hint, "certNameHint", context));
        }
        EditText certNoEdit = findViewById(R.id.ocr_identity_info_idcard);
        if (certNoEdit != null) {
            certNoEdit.setTextColor(OCRCustomConfigUtil.getDocConfig().getResultCertNoColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_black_text));
            certNoEdit.setHintTextColor(OCRCustomConfigUtil.getDocConfig().getInfoHintColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_result_hint));
            certNoEdit.setHint(MultiLangUtils.getString(R.string.dtf_ocr_info_no_hint, "certNoHint", context));
        }
    }

    @Override
    public int getLayoutID() {
        // The idcard-info layout that this section overrides the base class hook with. Every
        // findViewById in this class may return null if that layout lacks the id.
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }

    @Override
    public OCRInfo getInfo() {
        // A missing field leaves that member as OCRInfo's constructor set it, not as an empty
        // string.
        OCRInfo ocrInfo = new OCRInfo();
        TextView certNameView = findViewById(R.id.ocr_identity_info_name);
        if (certNameView != null) {
            // toString copies the current text, so later edits in the field don't change the
            // returned OCRInfo.
            ocrInfo.certName = certNameView.getText().toString();
        }
        TextView certNoView = findViewById(R.id.ocr_identity_info_idcard);
        if (certNoView != null) {
            ocrInfo.certNo = certNoView.getText().toString();
        }
        return ocrInfo;
    }

    @Override
    public final void setInfo(String certName, String certNo) {
        // A null argument empties the field, since TextView.setText treats null as empty text.
        TextView certNameView = findViewById(R.id.ocr_identity_info_name);
        if (certNameView != null) {
            certNameView.setText(certName);
        }
        TextView certNoView = findViewById(R.id.ocr_identity_info_idcard);
        if (certNoView != null) {
            certNoView.setText(certNo);
        }
    }
}
