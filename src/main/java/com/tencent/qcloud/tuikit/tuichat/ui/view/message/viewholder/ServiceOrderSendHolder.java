/*
 * Renders a service order card inside a chat message: a title, the goods name, a new price and a
 * struck-through old price, an avatar, and a status label. The label's text and color depend on
 * payStatus and on whether the current user sent the message. The constructor looks up the card's
 * child views once, and layoutVariableViews fills them on each bind. Inside the info branch, the
 * click listener on the container is either set or cleared on every path. A tap on an unpaid order
 * received from the other side copies ids onto the message and posts it on the EventBus with code
 * 10114.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderSendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceOrderSendMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.util.TUIGlideRoundedCornersTransform;

import org.greenrobot.eventbus.EventBus;

public class ServiceOrderSendHolder extends MessageContentHolder {
    public static final String TAG =  ServiceOrderSendHolder.class.getSimpleName();

    private ConstraintLayout cl_container;
    private ImageView iv_img;
    private TextView tv_title;
    private TextView tv_order_title;
    private TextView tv_price;
    private TextView tv_price_older;
    private TextView tv_confirm;

    public ServiceOrderSendHolder(View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        tv_order_title =  itemView.findViewById(R.id.tv_order_title);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_title =  itemView.findViewById(R.id.tv_title);
        tv_price_older =  itemView.findViewById(R.id.tv_price_older);
        tv_confirm = itemView.findViewById(R.id.tv_confirm);
        cl_container =  itemView.findViewById(R.id.cl_container);
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before the int
     * cast, which rounds positive values to the nearest pixel. For example, 5dp at density 2.75
     * gives 13.75 + 0.5 = 14.25, which is cast to 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_order_send_layout;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();

        if (msg instanceof ServiceOrderSendMessageBean) {
            // The card draws its own look, so the default bubble background is removed.
            msgArea.setBackground(null);
            ServiceOrderSendMessageBean orderSendMessageBean = (ServiceOrderSendMessageBean) msg;
            if (orderSendMessageBean.getInfoWrapperBean() != null) {
                ServiceOrderSendMessage.InfoWrapperBean infoWrapperBean = orderSendMessageBean.getInfoWrapperBean();
                tv_title.setText(infoWrapperBean.title);
                tv_order_title.setText(infoWrapperBean.goodsName);
                tv_price.setText(infoWrapperBean.goodsNewPrice);
                tv_price_older.setText(infoWrapperBean.goodsOldPrice);
                // ORs the strike-through flag into the existing paint flags so the other flags on
                // that paint stay as they were.
                tv_price_older.getPaint().setFlags(tv_price_older.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //加载头像
                if (TextUtils.isEmpty(infoWrapperBean.teacherIcon)) {
                    // A null or empty icon URL shows the bundled default avatar.
                    Glide.with(itemView.getContext()).load(R.drawable.chat_user_icon_default).into(iv_img);
                } else {
                    // The remote avatar gets a TUIGlideRoundedCornersTransform built from 5dp,
                    // CornerType.LEFT and two 50dp values, each converted to pixels with dip2px.
                    Glide.with(itemView.getContext()).load(infoWrapperBean.teacherIcon)
                            .optionalTransform(new TUIGlideRoundedCornersTransform(itemView.getContext(),  dip2px(itemView.getContext(), 5),
                                    TUIGlideRoundedCornersTransform.CornerType.LEFT, dip2px(itemView.getContext(), 50),
                                    dip2px(itemView.getContext(), 50)))
                            .into(iv_img);
                }
                //payStatus 为 1 表示已支付
                tv_confirm.setTextColor(itemView.getContext().getColor((1==infoWrapperBean.payStatus) ? R.color.chat_send_color_normal :R.color.chat_send_order_color));

                // The sender always sees 待支付 or 已支付 and gets no click. The receiver sees 去支付 with
                // a click handler until payStatus is 1, and after that sees 已支付 with no click. So
                // the default 去支付 only remains on the receiver's unpaid path.
                String payStatusStr = "去支付";
                if(msg.isSelf()){
                    payStatusStr = "待支付";
                    if( 1 ==infoWrapperBean.payStatus){
                        payStatusStr = "已支付";
                    }
                    // The listener is cleared explicitly so a reused holder that last showed an
                    // unpaid received order does not stay clickable.
                    cl_container.setOnClickListener(null);
                }else{
                    if( 1 ==infoWrapperBean.payStatus){
                        payStatusStr = "已支付";
                        cl_container.setOnClickListener(null);
                    }else{
                        cl_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The goods id, teacher id and notice id are written onto the
                                // message itself before posting, so the subscriber reads them from
                                // the TUIMessageBean carried by the event.
                                msg.setOrderId(infoWrapperBean.selectGoodsId);//货品id
                                msg.setTeacherId(infoWrapperBean.teacherId);
                                msg.setNoticeId(orderSendMessageBean.getNoticeId());
                                // Posts the whole message with event code 10114, then records the
                                // click for auto-tracking.
                                EventBus.getDefault().post(new MessageEvent<TUIMessageBean>(msg,10114));
                                CdpAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
                tv_confirm.setText(payStatusStr);
            }
        }
    }

    @Override
    public boolean isFullWidthMode() {
        return false;
    }

    @Override
    public int getVariableLayoutFull() {
        return 0;
    }

}
