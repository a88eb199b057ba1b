/*
 * Renders a full-width teacher introduction card: avatar, name, signature, up to three field tags,
 * a rotating list of favorable comments, a buy button with the price and an optional
 * struck-through old price, and a discount line. The constructor caches the views and wraps the
 * comment TextSwitcher in a TextSwitchBanner. That banner's handler and switchTask drive the
 * rotation, and each bind resets its list and index and either reschedules or cancels the task.
 * isFullWidthMode returns true and getVariableLayoutFull supplies the layout. Taps on the buy
 * button and on the card post EventBus codes 10109 and 10110.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ralronex.baselib.widget.TextSwitchBanner;
import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceTeacherIntroduceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceTeacherIntroduceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIGlideRoundedCornersTransform;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceTeacherIntroduceHolder extends MessageContentHolder {
    public static final String TAG = ServiceTeacherIntroduceHolder.class.getSimpleName();
    private ImageView iv_img;
    private ConstraintLayout cl_container;
    private TextView tv_teacher_name;
    private TextView tv_teacher_desc;
    private TextView tv_type1;
    private TextView tv_type2;
    private TextView tv_type3;
    private TextView tv_submit;
    private TextView tv_comment_tag;
    private TextSwitcher tv_comment_desc;
    private TextSwitchBanner tv_switcher_banner;
    private TextView tv_discount_info;

    public ServiceTeacherIntroduceHolder(View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        cl_container =  itemView.findViewById(R.id.cl_container);
        tv_teacher_name =  itemView.findViewById(R.id.tv_teacher_name);
        tv_teacher_desc = itemView.findViewById(R.id.tv_teacher_desc);
        tv_type1 =  itemView.findViewById(R.id.tv_type1);
        tv_type2 = itemView.findViewById(R.id.tv_type2);
        tv_type3 = itemView.findViewById(R.id.tv_type3);
        tv_submit =  itemView.findViewById(R.id.tv_submit);
        tv_discount_info = itemView.findViewById(R.id.tv_discount_info);
        tv_comment_tag = itemView.findViewById(R.id.tv_comment_tag);
        tv_comment_desc =   itemView.findViewById(R.id.tv_comment_desc);
        // One banner is created per holder and reused across binds, so its pending callbacks must
        // be removed before its items are replaced.
        tv_switcher_banner = new TextSwitchBanner(itemView.getContext(), tv_comment_desc);
    }

    /**
     * Converts dp to pixels as density times dp plus 0.5, truncated to int. For example, 65dp at
     * density 3 gives 195.5, which becomes 195.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getVariableLayout() {
        // Returns 0 for the regular layout because this holder gives its layout through
        // getVariableLayoutFull and reports full-width mode.
        return 0;
    }

    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_first_introduce_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The avatar column is hidden for this card whatever the message type.
        leftUserIcon.setVisibility(View.GONE);
        if (msg instanceof ServiceTeacherIntroduceMessageBean) {
            msgArea.setBackground(null);
            ServiceTeacherIntroduceMessageBean serviceTeacherIntroduceMessageBean = (ServiceTeacherIntroduceMessageBean) msg;
            if (serviceTeacherIntroduceMessageBean.getInfoWrapperBean() != null) {
                ServiceTeacherIntroduceMessage.InfoWrapperBean infoWrapperBean = serviceTeacherIntroduceMessageBean.getInfoWrapperBean();
                tv_teacher_name.setText(infoWrapperBean.userNickname);
                tv_teacher_desc.setText(infoWrapperBean.userAutograph);
                //加载头像
                if (TextUtils.isEmpty(infoWrapperBean.userIcon)) {
                    Glide.with(itemView.getContext()).load(R.drawable.chat_user_icon_default).into(iv_img);
                } else {
                    // The remote avatar gets a TUIGlideRoundedCornersTransform built from 11dp,
                    // CornerType.ALL and two 65dp values, each converted with dip2px.
                    Glide.with(itemView.getContext()).load(infoWrapperBean.userIcon)
                            .optionalTransform(new TUIGlideRoundedCornersTransform(itemView.getContext(), dip2px(itemView.getContext(), 11),
                                    TUIGlideRoundedCornersTransform.CornerType.ALL, dip2px(itemView.getContext(), 65),
                                    dip2px(itemView.getContext(), 65)))
                            .into(iv_img);
                }
                //擅长领域标签
                tv_type1.setVisibility(View.INVISIBLE);
                tv_type2.setVisibility(View.INVISIBLE);
                tv_type3.setVisibility(View.INVISIBLE);
                // All three tags start INVISIBLE, so they keep their space, and only the first
                // size() tags are shown, up to three. For example, four fields show the first
                // three, and an empty list shows none.
                if (infoWrapperBean.teacherFiled.size() == 1) {
                    tv_type1.setVisibility(View.VISIBLE);
                    tv_type1.setText(infoWrapperBean.teacherFiled.get(0));
                } else if (infoWrapperBean.teacherFiled.size() == 2) {
                    tv_type1.setVisibility(View.VISIBLE);
                    tv_type2.setVisibility(View.VISIBLE);
                    tv_type1.setText(infoWrapperBean.teacherFiled.get(0));
                    tv_type2.setText(infoWrapperBean.teacherFiled.get(1));
                } else if (infoWrapperBean.teacherFiled.size() >= 3) {
                    tv_type1.setVisibility(View.VISIBLE);
                    tv_type2.setVisibility(View.VISIBLE);
                    tv_type3.setVisibility(View.VISIBLE);
                    tv_type1.setText(infoWrapperBean.teacherFiled.get(0));
                    tv_type2.setText(infoWrapperBean.teacherFiled.get(1));
                    tv_type3.setText(infoWrapperBean.teacherFiled.get(2));
                }
                //好评滚动
                if (infoWrapperBean.favorableCommentList != null && infoWrapperBean.favorableCommentList.size() > 0) {
                    tv_comment_tag.setVisibility(View.VISIBLE);
                    tv_comment_desc.setVisibility(View.VISIBLE);
                    List<String> commentList = infoWrapperBean.favorableCommentList;
                    // These are the banner's own handler and task, so removeCallbacks cancels the
                    // same switch that an earlier bind scheduled.
                    Runnable switchRunnable = tv_switcher_banner.switchTask;
                    Handler handler = tv_switcher_banner.handler;
                    if (commentList != null && commentList.size() != 0) {
                        //重置轮播：显示第一条，2 秒后开始切换
                        handler.removeCallbacks(switchRunnable);
                        // items and index are written directly on the banner, so the next switch
                        // walks the new list from position 0 rather than from an index left over
                        // from an earlier, possibly longer list.
                        tv_switcher_banner.items = commentList;
                        tv_switcher_banner.index = 0;
                        tv_switcher_banner.switcher.setText(commentList.get(0));
                        handler.removeCallbacks(switchRunnable);
                        handler.postDelayed(switchRunnable, 2000);
                    }
                } else {
                    tv_switcher_banner.handler.removeCallbacks(tv_switcher_banner.switchTask);
                    tv_comment_tag.setVisibility(View.GONE);
                    tv_comment_desc.setVisibility(View.GONE);
                }
                //立即下单 ￥100
                String buyStr = "立即下单 \uffe5"+infoWrapperBean.showPrice;
                SpannableString original;
                if(infoWrapperBean.showPrice.equalsIgnoreCase(infoWrapperBean.oldPrice)){
                    //展示价与原价相同时不显示原价
                    original = new SpannableString(buyStr);
                }else{
                    original = new SpannableString(buyStr + " \uffe5" + infoWrapperBean.oldPrice);
                    // The strikethrough runs from the end of buyStr to the end of the text,
                    // covering the space, the sign and the old price. For example, showPrice 80
                    // and oldPrice 100 give "立即下单 ￥80 ￥100" with " ￥100" struck through.
                    original.setSpan(new StrikethroughSpan(), buyStr.length(), original.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_submit.setText(original);
                // Both listeners are replaced on every bind. They post bare event codes carrying
                // nothing from the message: 10109 for the button and 10110 for the whole card.
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent<>(10109));
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                cl_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent<>(10110));
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                 // parseDouble throws on a null or non-numeric value, and then no discount line is
                 // shown. The discount is the old price minus the shown price.
                 double temp;
                 try {
                     temp = Double.parseDouble(infoWrapperBean.oldPrice) - Double.parseDouble(infoWrapperBean.showPrice);
                 } catch (NumberFormatException | NullPointerException e) {
                     temp = 0;
                 }
                // A difference of zero or less, including the fallback 0, hides the line. For
                // example, 100 - 80 = 20 shows "立减20", and a float result near 19.9 prints as
                // "立减19.9" because "#.##" keeps at most two decimals and drops trailing zeros.
                if(temp<=0){
                    tv_discount_info.setVisibility(View.GONE);
                }else{
                    tv_discount_info.setVisibility(View.VISIBLE);
                    tv_discount_info.setText("立减"+new DecimalFormat("#.##").format(temp));
                }

            }
        }
    }

    @Override
    public boolean isFullWidthMode() {
        // Full-width mode goes with getVariableLayoutFull, which is the only method here that
        // returns a non-zero layout.
        return true;
    }
}
