/*
 * Binds a service-evaluation card in the chat list. The constructor caches the card's child views,
 * and getVariableLayout supplies the card layout. Each call to layoutVariableViews then fills the
 * card for the message being bound. Binding removes the shared bubble styling (left avatar,
 * background, max width and padding) and adds a horizontal-centre rule to the right group. For a
 * ServiceCommentMessageBean, the card shows either three rating buttons or follow-up action
 * buttons, depending on its evaluation fields. Every button posts a MessageEvent with the order id
 * on the default EventBus, each with its own event code, and then reports the click to the
 * tracking helper.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceCommentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务评价
 */
public class CommentMessageHolder extends MessageContentHolder {
    public static final String TAG = CommentMessageHolder.class.getSimpleName();

    private TextView tv_title, tv_desc;
    /**
     * These are the three rating buttons. They are visible only while getIsEvaluate() is "0".
     */
    private RoundTextView iv_no_satisfied, iv_satisfied, iv_very_satisfied;
    private LinearLayout ll_bottom;
    /**
     * These are the follow-up actions. All three are hidden at the start of each bind, and the
     * evaluated branch shows either two of them or one.
     */
    private TextView tv_order_again, tv_buy_package, tv_change_listener;
    private View v_comment_divider, v_bottom_divider;

    /**
     * Looks up the card's child views once per holder, so each bind only sets data and listeners
     * on them.
     */
    public CommentMessageHolder(View itemView) {
        super(itemView);

        tv_title = itemView.findViewById(R.id.tv_title);
        tv_desc = itemView.findViewById(R.id.tv_desc);
        iv_no_satisfied = itemView.findViewById(R.id.iv_no_satisfied);
        iv_satisfied = itemView.findViewById(R.id.iv_satisfied);
        iv_very_satisfied = itemView.findViewById(R.id.iv_very_satisfied);
        ll_bottom = itemView.findViewById(R.id.ll_bottom);
        tv_order_again = itemView.findViewById(R.id.tv_order_again);
        tv_buy_package = itemView.findViewById(R.id.tv_buy_package);
        tv_change_listener = itemView.findViewById(R.id.tv_change_listener);
        v_comment_divider = itemView.findViewById(R.id.v_comment_divider);
        v_bottom_divider = itemView.findViewById(R.id.v_bottom_divider);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_comment_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Removes the avatar, bubble background, max-width limit and padding. The casts require
        // msgArea and msgContentFrame to be the MaxWidth layout types.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0, 0, 0, 0);

        // Changes the right group's current RelativeLayout params in place by adding a
        // horizontal-centre rule. The cast requires the group's params to be RelativeLayout
        // params.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        rightParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Any other message type gets only the layout changes above. None of the card views or
        // listeners are touched.
        if (msg instanceof ServiceCommentMessageBean) {
            msgArea.setBackground(null);
            ServiceCommentMessageBean serviceCommentMessageBean = (ServiceCommentMessageBean) msg;

            // The subtitle is hidden when getSubHead() is null or empty. Its text is set on every
            // bind.
            tv_desc.setVisibility(TextUtils.isEmpty(serviceCommentMessageBean.getSubHead()) ? View.GONE : View.VISIBLE);
            tv_desc.setText(serviceCommentMessageBean.getSubHead());
            // All action buttons are reset to hidden first, so a reused holder shows none of a
            // previous message's buttons.
            tv_order_again.setVisibility(View.GONE);
            tv_buy_package.setVisibility(View.GONE);
            tv_change_listener.setVisibility(View.GONE);
            // Only the string "0" (compared ignoring case) counts as not evaluated. Null, empty or
            // any other value takes the evaluated branch. The rating buttons are deselected so
            // that no earlier selection state stays on a reused holder.
            if ("0".equalsIgnoreCase(serviceCommentMessageBean.getIsEvaluate())) {
                iv_no_satisfied.setVisibility(View.VISIBLE);
                iv_satisfied.setVisibility(View.VISIBLE);
                iv_very_satisfied.setVisibility(View.VISIBLE);

                iv_no_satisfied.setSelected(false);
                iv_satisfied.setSelected(false);
                iv_very_satisfied.setSelected(false);
            } else {
                iv_no_satisfied.setVisibility(View.GONE);
                iv_satisfied.setVisibility(View.GONE);
                iv_very_satisfied.setVisibility(View.GONE);

                tv_desc.setText(serviceCommentMessageBean.getSubHead());
                // In the evaluated case, a result of "2" shows the order-again and buy-package
                // buttons. Any other result, null included, shows only the change-listener button.
                // For example, result "1" leaves tv_order_again and tv_buy_package hidden.
                if ("2".equalsIgnoreCase(serviceCommentMessageBean.getResult())) {
                    tv_order_again.setVisibility(View.VISIBLE);
                    tv_buy_package.setVisibility(View.VISIBLE);
                } else {
                    tv_change_listener.setVisibility(View.VISIBLE);
                }
            }

            tv_title.setText(serviceCommentMessageBean.getMainHead());

            // Listeners are set on every bind, so each one captures the current bean. All three
            // ratings post code 10102 with the order id, so the event itself carries no rating
            // value.
            iv_no_satisfied.setOnClickListener(view -> {
                EventBus.getDefault().post(new MessageEvent<>(serviceCommentMessageBean.getOrderId(), 10102));
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
            iv_satisfied.setOnClickListener(view -> {
                EventBus.getDefault().post(new MessageEvent<>(serviceCommentMessageBean.getOrderId(), 10102));
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
            iv_very_satisfied.setOnClickListener(view -> {
                EventBus.getDefault().post(new MessageEvent<>(serviceCommentMessageBean.getOrderId(), 10102));
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
            // The action buttons post code 10103 (tv_order_again), 10104 (tv_buy_package) and
            // 10105 (tv_change_listener), each with the order id.
            tv_order_again.setOnClickListener(view -> {
                EventBus.getDefault().post(new MessageEvent<>(serviceCommentMessageBean.getOrderId(), 10103));
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
            tv_buy_package.setOnClickListener(view -> {
                EventBus.getDefault().post(new MessageEvent<>(serviceCommentMessageBean.getOrderId(), 10104));
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
            tv_change_listener.setOnClickListener(view -> {
                EventBus.getDefault().post(new MessageEvent<>(serviceCommentMessageBean.getOrderId(), 10105));
                CdpAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }
}
