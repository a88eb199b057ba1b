/*
 * Binds a coupon card. The title and the left and right content come from a
 * CustomFirstOrderFreeCouponMessageBean, and tapping the card posts the message on the default
 * EventBus with event code 10040. The card shows as usable (red background, red "使用" label) only
 * when the sender matches TUIChatCacheUtils.currentTalkTeacherId and
 * TUIChatCacheUtils.isFirstOrder is true. Otherwise it shows the gray "已使用" state. These static
 * fields are read at bind time, so a change to them shows on the card only after the card is bound
 * again.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomFirstOrderFreeCouponMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatCacheUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 首单免费课优惠券
 */
public class CustomFirstOrderFreeCouponMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomFirstOrderFreeCouponMessageHolder.class.getSimpleName();

    private TextView tv_title, tv_content_left, tv_content_right, tv_bottom;
    private ConstraintLayout cl_container;


    public CustomFirstOrderFreeCouponMessageHolder(View itemView) {
        super(itemView);

        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content_left = itemView.findViewById(R.id.tv_content_left);
        tv_content_right = itemView.findViewById(R.id.tv_content_right);
        tv_bottom = itemView.findViewById(R.id.tv_bottom);
        cl_container = itemView.findViewById(R.id.cl_container);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_first_order_free_coupon_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();

        // The fields default to empty strings, so a message of another type clears earlier text.
        // Only the max-width limit was removed above; the bubble background and padding stay.
        String titleText = "";
        String contentLeft = "";
        String contentRight = "";
        if (msg instanceof CustomFirstOrderFreeCouponMessageBean) {
            CustomFirstOrderFreeCouponMessageBean freeCouponMessageBean = (CustomFirstOrderFreeCouponMessageBean) msg;
            titleText = freeCouponMessageBean.getTitle();
            contentLeft = freeCouponMessageBean.getText();
            contentRight = freeCouponMessageBean.getText1();
        }
        tv_title.setText(titleText);
        tv_content_left.setText(contentLeft);
        tv_content_right.setText(contentRight);
        // Makes the frame respond to taps. The listener set below posts the event.
        msgContentFrame.setClickable(true);

        // 当前会话老师发送且为首单时优惠券可用
        if (TUIChatCacheUtils.currentTalkTeacherId.equalsIgnoreCase(msg.getSender()) && TUIChatCacheUtils.isFirstOrder) {
            // This is the usable state. The sender id is matched ignoring case, so "T1" and "t1"
            // count as the same id.
            cl_container.setBackgroundResource(R.drawable.tui_chat_coupon_red);
            tv_bottom.setTextColor(Color.parseColor("#F45B63"));
            tv_bottom.setText("使用");
        } else {
            // The used state covers every other case: a matching sender when isFirstOrder is
            // false, or a first order from a different sender.
            cl_container.setBackgroundResource(R.drawable.tui_chat_coupon_gray);
            tv_bottom.setTextColor(Color.parseColor("#CCCCCC"));
            tv_bottom.setText("已使用");
        }

        // The listener posts on every tap, whether the coupon shows as usable or used. The
        // receiver gets the whole bean, not a single field.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent<>((CustomFirstOrderFreeCouponMessageBean) msg, 10040));
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
