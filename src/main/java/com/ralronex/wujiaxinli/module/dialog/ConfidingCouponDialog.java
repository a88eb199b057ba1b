/*
 * Presents a full-width bottom panel with a teacher's avatar, nickname, service count and rating,
 * read from a HomeCouponNoticeBean stored in the arguments under "teacherInfoBean". A tap outside
 * the panel, on the close icon or on either action button dismisses it. The confirm button logs an
 * analytics event and opens the chat route with the teacher's ids, and the more button opens the
 * teacher list route. The close icon also calls the base class listener's cancel when a listener
 * is set.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeCouponNoticeBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ConfidingCouponDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in initView from the arguments; onClick reads it to build the chat route, so it must be
     * filled before any button is tapped.
     */
    public HomeCouponNoticeBean couponNotice;

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 1;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_use_confiding_coupon;
    }

    @Override
    public final void initView(View view) {
        // The arguments must hold the bean under this key; without them this line or the getters
        // below throw a NullPointerException.
        couponNotice = (HomeCouponNoticeBean) getArguments().getSerializable("teacherInfoBean");

        // A click on the root view, meaning the area around the panel, closes the dialog without
        // calling the listener.
        view.setOnClickListener(v -> dismissAllowingStateLoss());

        View shareBottom = view.findViewById(R.id.share_bottom);
        // Consume clicks on the panel so they don't reach the outer dismiss listener
        shareBottom.setOnClickListener(v -> {
        });

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.confidingBtn).setOnClickListener(this);
        view.findViewById(R.id.moreBtn).setOnClickListener(this);

        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        animation.setDuration(100);

        // The panel slides in from the bottom each time initView runs.
        Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        shareBottom.startAnimation(animation1);

        ImageView imageView = view.findViewById(R.id.teacher_avatar);
        ShowImageUtils.loadImageWithPlaceholder(getContext(), imageView, couponNotice.getUserIcon(), R.mipmap.test_recommend_list);

        TextView nickname = view.findViewById(R.id.teacher_nickname);
        nickname.setText(couponNotice.getUserNickname());

        TextView service_peoples = view.findViewById(R.id.service_peoples);
        // Each label gets a fixed prefix, and the rating gets a percent sign: a rating of 98 shows
        // as "好评率：98%".
        service_peoples.setText("服务人次：" + couponNotice.getShowServiceCount());

        TextView favorable_rate = view.findViewById(R.id.favorable_rate);
        favorable_rate.setText("好评率：" + couponNotice.getServiceEvaluate() + "%");
    }

    @Override
    public final void afterViewInit() {
        getArguments();
    }

    @Override
    public final void onClick(View view) {
        // Each branch falls through to the dismissal below, so any of the three buttons closes the
        // dialog after its own action.
        int i = view.getId();
        if (i == R.id.iv_close) {
            if (null != listener)
                listener.cancel();
        } else if (i == R.id.confidingBtn) {
            // The analytics event is sent before navigation, tagged with the confirm button
            // content and popup type 1001.
            AnalyticsApi.trackEventWithPairs("psy_app_popup_btn_click", "popup",
                    new Pair<>("s_btn_content", "confirm"),
                    new Pair<>("s_popup_type", 1001)
            );
            // Concatenating with "" turns whatever getUserId returns into a String extra, e.g. 42
            // becomes "42"; the IM id is passed as is.
            ARouter.getInstance().build("/wujia/chatv2")
                    .withString("id", "" + couponNotice.getUserId())
                    .withString("im_id", couponNotice.getTeaIm())
                    .navigation(getContext());
        } else if (i == R.id.moreBtn) {
            ARouter.getInstance().build("/wujia/homeTeachers")
                    .navigation(getContext());
        }
        // Dismissing with state loss allowed avoids an exception when the host state was already
        // saved, such as after navigating away.
        dismissAllowingStateLoss();
        // Reports the click to auto-tracking after it has been handled.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
