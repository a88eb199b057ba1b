/*
 * Same push prompt as PushOpenDialog with its own layout and a wider width ratio, plus one
 * coloured range inside the content text. initView takes the text the layout already placed in
 * tv_content, wraps it, tints a fixed range and writes it back. It then wires close to cancel and
 * sure to confirm on the inherited listener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 推送打开弹框
 */
public class PushOpenDialogV2 extends BaseDialogFragment {

    public View closeView;
    public TextView sureView;
    public TextView contentView;

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public final int getYOffset() {
        return -150;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_push_open_v2;
    }

    @Override
    public final float getWidthRatio() {
        return 0.82f;
    }

    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final void initView(View rootView) {
        closeView = rootView.findViewById(R.id.fl_close);
        sureView = (TextView) rootView.findViewById(R.id.tv_sure);
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);

        // The range 11 to 19 indexes the text from the layout resource, so that text must be at
        // least 19 characters or setSpan throws. Editing the string shifts which characters get
        // coloured.
        CharSequence content = contentView.getText();
        SpannableString spannableString = new SpannableString(content);
        // End 19 is exclusive, so eight characters, 11 through 18, are tinted.
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge would not take the colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF45B63")), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);

        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel and confirm are sent only when a listener has been set; tracking runs
                // either way.
                if (listener != null) {
                    listener.cancel();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.confirm();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
