/*
 * Shows a bottom dialog about an outbound call, and its look is driven by the integer flags in the
 * StartParams passed through newInstance. afterViewInit reads those params back from the
 * arguments, and refreshButtons maps flags 0, 1 and 2 to tips only, a green "拨打" button or a green
 * "重拨" button. Tapping the status button sets flags to 0 at once, sends requestPhoneOrder on an io
 * thread, and hands the result to the $1 subscriber, which moves flags to 0 or 2. refreshButtons
 * relies on the views that initView looks up.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.a_2;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.baselib.widget.ShapeTextView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.interfaces.StartParams;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 特殊号码外呼提示
 */
public class SpecialTelephoneLineTipsFragment extends BaseDialogFragment implements View.OnClickListener {
    public ImageView closeButton;
    public ShapeTextView statusButton;
    public ImageView callImage;

    public TextView tipsText;
    /**
     * Read from the "data" argument in afterViewInit and null until then, or for good if there are
     * no arguments, in which case refreshButtons does nothing. Its flags field is shared state
     * written both here and by the subscriber.
     */
    public StartParams params;


    /**
     * Stores params as a Serializable under "data"; afterViewInit reads it back by the same key,
     * so the two keys must match.
     */
    public static SpecialTelephoneLineTipsFragment newInstance(StartParams params) {
        SpecialTelephoneLineTipsFragment fragment = new SpecialTelephoneLineTipsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final float getWidthRatio() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_special_telephone_line_tips;
    }


    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void initView(View rootView) {
        closeButton = rootView.findViewById(R.id.iv_close);
        tipsText = rootView.findViewById(R.id.tv_tips);
        statusButton = rootView.findViewById(R.id.stv_status);
        callImage = rootView.findViewById(R.id.iv_img);
        closeButton.setOnClickListener(this);
        statusButton.setOnClickListener(this);

        // The slide-in animation plays on the whole root view each time initView runs.
        Animation childAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        rootView.startAnimation(childAnim);
    }

    @Override
    public final void afterViewInit() {
        if (getArguments() == null) {
            return;
        }
        params = (StartParams) getArguments().getSerializable("data");
        refreshButtons();
    }

    /**
     * Sets visibility, text, phone image and button colour from params.flags; any other value
     * leaves the views as they are. Case 0 sets no text and still tints the hidden button orange,
     * so the button keeps that colour until case 1 or 2 recolours it.
     */
    public final void refreshButtons() {
        if (params == null) {
            return;
        }
        switch (params.flags) {
            case 0: {
                statusButton.setVisibility(View.GONE);
                tipsText.setVisibility(View.VISIBLE);
                callImage.setImageResource(R.drawable.img_call_yellow_btn);
                statusButton.setSolidColor(getContext().getColor(R.color.color_ff9220));
            }
            break;
            case 1: {
                statusButton.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.GONE);
                statusButton.setText("拨打");
                callImage.setImageResource(R.drawable.img_call_green_btn);
                statusButton.setSolidColor(getContext().getColor(R.color.color_00CD88));
            }
            break;
            case 2: {
                statusButton.setText("重拨");
                statusButton.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.GONE);
                callImage.setImageResource(R.drawable.img_call_green_btn);
                statusButton.setSolidColor(getContext().getColor(R.color.color_00CD88));
            }
            break;
        }
    }

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        if (i == R.id.stv_status) {
            // Flags go to 0 before the request, so the button disappears at once and cannot be
            // tapped again while the call is pending; the subscriber later sets 0 or 2.
            params.flags = 0;
            refreshButtons();
            // The order id sent is params.mode turned into a string, for example mode 42 gives
            // "42"; auto is false, so automaticPhone is sent as "0".
            new ListenerIntroductionDetailModel().requestPhoneOrder("" + params.mode, false)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new a_2(13))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new StaticInitAction(0))
                    .subscribe(new SpecialTelephoneLineTipsFragment$1(this));
        } else if (i == R.id.stv_know || i == R.id.iv_close) {
            // initView sets this listener only on iv_close and stv_status.
            dismissAllowingStateLoss();
        }
        // Runs for every click, including those that match no branch.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
