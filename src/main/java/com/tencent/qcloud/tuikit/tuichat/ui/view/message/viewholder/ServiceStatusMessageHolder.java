/*
 * Shows service status notices as one centered line of text, with the avatar, the talk view, the
 * bubble background, padding and width cap removed. The text comes from status 3, 4 or 5 beans. A
 * status 8 bean gets its text plus a trailing suffix in color #F45B63, and a click that posts
 * event code 10093. Any other message type shows an empty line.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus3MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus4MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus5MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceStatus8MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class ServiceStatusMessageHolder extends MessageContentHolder {
    public static final String TAG = ServiceStatusMessageHolder.class.getSimpleName();
    private TextView linkView;
    private TextView tv_talk;

    public ServiceStatusMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
        tv_talk =  itemView.findViewById(R.id.tv_talk);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_statues_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        // tv_talk is hidden on every bind, and nothing in this holder shows it again.
        tv_talk.setVisibility(View.GONE);
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0,0,0,0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0,0,0,0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        String text = "";
        if(msg instanceof ServiceStatus4MessageBean){
            ServiceStatus4MessageBean status4MessageBean= (ServiceStatus4MessageBean) msg;
            text = status4MessageBean.getText();
        } else if(msg instanceof ServiceStatus3MessageBean){
            ServiceStatus3MessageBean status3MessageBean= (ServiceStatus3MessageBean) msg;
            text = status3MessageBean.getText();
        } else if(msg instanceof ServiceStatus5MessageBean){
            ServiceStatus5MessageBean status5MessageBean= (ServiceStatus5MessageBean) msg;
            text = status5MessageBean.getText();
        }
        // Status 8 is checked on its own after the 3/4/5 chain and returns early, so the plain
        // setText below never replaces its spanned text.
        if(msg instanceof ServiceStatus8MessageBean){
            ServiceStatus8MessageBean status8MessageBean= (ServiceStatus8MessageBean) msg;
            text = status8MessageBean.getText()+" 立即倾诉>>";
            SpannableString clickFilterSpan = new SpannableString(text);
            // The span starts at the original text's length, so only the appended suffix, leading
            // space included, is colored. For example, a 10-character text plus the 7-character
            // suffix gives 17 characters, colored from index 10 to 17.
            clickFilterSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F45B63")), status8MessageBean.getText().length(),
                    clickFilterSpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            linkView.setText(clickFilterSpan);
            // The listener sits on the whole text view, so a tap anywhere on it, not only on the
            // suffix, posts code 10093 with no payload and records the click.
            linkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MessageEvent<String>(10093));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return;
        }
        linkView.setText(text);

    }
}
