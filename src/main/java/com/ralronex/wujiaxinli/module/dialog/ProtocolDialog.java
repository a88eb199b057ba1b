/*
 * Shows the protocol text with two tappable ranges that open web pages through a router postcard,
 * and sizes its window in onStart. initView binds the buttons, layers two click spans and one
 * colour span on one builder, then turns on link movement so the spans receive taps. onStart then
 * sets the dialog width to a fraction of the screen width.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.common.ConstQB;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ProtocolDialog extends BaseDialogFragment {

    public TextView cancelView;
    public TextView sureView;
    public TextView contentView;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public final void initView(View rootView) {
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        sureView = (TextView) rootView.findViewById(R.id.tv_sure);
        contentView = rootView.findViewById(R.id.tv_content1);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // this dialog has no listener to notify
                throw new NullPointerException();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // this dialog has no listener to notify
                throw new NullPointerException();
            }
        });
        // The span offsets below are fixed character indices into this string resource. Rewording
        // or translating it moves the tappable ranges, and the string must be at least 46
        // characters long or setSpan throws.
        String content = getString(R.string.protocol_content);
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        //设置文字
        text.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Covers characters 40 to 45, since end 46 is exclusive. It opens the web-view
                // route with show_title false, titled with privacy_policy_raw, and loads a URL
                // built from the project path.
                LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", false)
                        .withString("title", getString(R.string.privacy_policy_raw))
                        .withString("url", AppServerConfig.buildPsyAppUrl(ConstQB.getProjectQrPath()))
                        .navigation(getContext());
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(text);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Covers characters 33 to 38, just before the first range. It opens the same route
                // with show_title true and the user-agreement page.
                LiveRoomHelper.buildPostcardWithBoolean("/wujia/jswebview", "show_title", true)
                        .withString("title", getString(R.string.user_agreement_raw))
                        .withString("url", AppServerConfig.buildPsyH5Url("/user-agreement/index.html"))
                        .navigation(getContext());
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(text);
        // One colour span over 33 to 45 tints both link ranges and also the single character at 39
        // between them.
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_red)), 33, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod a ClickableSpan never gets its onClick, so both links would
        // stay inert.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // This last setText is the only one made after all three spans exist, so it is the text
        // the view ends up showing.
        contentView.setText(text);
    }

    @Override
    public final void onStart() {
        super.onStart();
        //设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        // Width is 78% of the screen width, truncated by the int cast: 1080 px gives 842. Height
        // wraps the content. getActivity() and getDialog() must both be non-null here.
        window.setLayout((int) (dm.widthPixels * 0.78), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface OnclickListener {
    }

}
