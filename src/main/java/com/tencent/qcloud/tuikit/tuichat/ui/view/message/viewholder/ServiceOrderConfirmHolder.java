/*
 * Shows an order card in the normal, non-full-width layout with the bubble background removed. The
 * card shows goods name, total price, order time, an optional tag label, an image, and a confirm
 * control whose text, color and click behavior depend on confirmStatus. Clicking confirm writes
 * the order id onto the message and posts the message with code 10111, while tapping the card
 * posts the order id with code 10112. Everything inside the card depends on getInfoWrapperBean
 * returning non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderConfirmMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderConfirmMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIGlideRoundedCornersTransform;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单展示消息
 */
public class ServiceOrderConfirmHolder extends MessageContentHolder {
    public static final String TAG = "ServiceOrderConfirmHolder";

    private TextView tv_order_title;
    private TextView tv_order_desc;
    private TextView tv_order_time;
    private TextView tv_confirm;
    private ImageView iv_img;
    private TextView tv_free_tag;
    private ConstraintLayout cl_container;

    public ServiceOrderConfirmHolder(View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        tv_order_title = itemView.findViewById(R.id.tv_order_title);
        tv_order_desc = itemView.findViewById(R.id.tv_order_desc);
        tv_order_time = itemView.findViewById(R.id.tv_order_time);
        tv_confirm = itemView.findViewById(R.id.tv_confirm);
        cl_container = itemView.findViewById(R.id.cl_container);
        tv_free_tag = itemView.findViewById(R.id.tv_free_tag);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_order_confirm_layout;
    }

    @Override
    public int getVariableLayoutFull() {
        // Returns 0, paired with isFullWidthMode returning false, so the layout from
        // getVariableLayout is the one in use.
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return false;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        if (msg instanceof ServiceOrderConfirmMessageBean) {

            msgArea.setBackground(null);
            ServiceOrderConfirmMessageBean serviceOrderConfirmMessageBean = (ServiceOrderConfirmMessageBean) msg;
            if (serviceOrderConfirmMessageBean.getInfoWrapperBean() != null) {
                final ServiceOrderConfirmMessage.InfoWrapperBean infoWrapperBean = serviceOrderConfirmMessageBean.getInfoWrapperBean();
                tv_order_title.setText(infoWrapperBean.goodsName);
                // payPrice goes through string concatenation after the currency prefix, so
                // whatever type it has prints through its string form.
                tv_order_desc.setText("合计￥" + infoWrapperBean.payPrice);
                tv_order_time.setText(infoWrapperBean.orderTime);
                // A null or empty orderTag hides the label; any other value shows it. Both
                // branches set visibility, so a recycled view never keeps an earlier label.
                if (!TextUtils.isEmpty(infoWrapperBean.orderTag)) {
                    tv_free_tag.setVisibility(View.VISIBLE);
                    tv_free_tag.setText(infoWrapperBean.orderTag);
                } else {
                    tv_free_tag.setVisibility(View.GONE);
                }
                // A null or empty icon loads the default drawable with no transform. Otherwise the
                // URL is loaded through TUIGlideRoundedCornersTransform with CornerType.LEFT and
                // the values 5dp, 50dp and 50dp, each converted by dip2px.
                if (TextUtils.isEmpty(infoWrapperBean.icon)) {
                    Glide.with(itemView.getContext())
                            .load(R.drawable.chat_user_icon_default)
                            .into(iv_img);
                } else {
                    Glide.with(itemView.getContext())
                            .load(infoWrapperBean.icon)
                            .optionalTransform(new TUIGlideRoundedCornersTransform(itemView.getContext(), dip2px(itemView.getContext(), 5), TUIGlideRoundedCornersTransform.CornerType.LEFT, dip2px(itemView.getContext(), 50), dip2px(itemView.getContext(), 50)))
                            .into(iv_img);
                }
                // Only confirmStatus 0 shows the please-confirm text and color and makes the
                // control clickable; any other value renders the confirmed state.
                if (infoWrapperBean.confirmStatus == 0) {
                    tv_confirm.setText(itemView.getContext().getResources().getString(R.string.please_confirm));
                    tv_confirm.setTextColor(itemView.getContext().getResources().getColor(R.color.chat_confirm_color));
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is copied onto msg just before posting, so the 10111
                            // subscriber reads the order id from the message itself.
                            msg.setOrderId(infoWrapperBean.orderId);//这里把订单id赋值给msg方便回调
                            EventBus.getDefault().post(new MessageEvent<TUIMessageBean>(msg, 10111));
                            CdpAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    tv_confirm.setText(itemView.getContext().getResources().getString(R.string.confirmed));
                    tv_confirm.setTextColor(itemView.getContext().getResources().getColor(R.color.chat_confirm_color_normal));
                    // Clears any confirm listener that a recycled view still holds from an earlier
                    // unconfirmed bind.
                    tv_confirm.setOnClickListener(null);
                }
                // Replaced on every bind, so the listener always posts the orderId of the
                // infoWrapperBean bound last.
                cl_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent<String>(infoWrapperBean.orderId, 10112));
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        }
    }
}
