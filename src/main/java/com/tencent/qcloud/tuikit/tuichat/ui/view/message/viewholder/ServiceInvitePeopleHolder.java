/*
 * Shows a full-width invitation line with no bubble: the bean's text followed by a suffix drawn in
 * a fixed accent color. Tapping it posts a code-only event 10093 to EventBus. getText must return
 * non-null, because its length positions the colored span.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceInvitePeopleMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;

public class ServiceInvitePeopleHolder extends MessageContentHolder {
    public static final String TAG = "ServiceInvitePeopleHolder";

    private TextView tv_title;//文本消息主体

    public ServiceInvitePeopleHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public int getVariableLayout() {
        // Returns 0 because isFullWidthMode returns true and the full-width layout comes from
        // getVariableLayoutFull.
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return true;
    }

    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_invite_people_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);
        if (msg instanceof ServiceInvitePeopleMessageBean) {
            msgArea.setBackground(null);
            final ServiceInvitePeopleMessageBean serviceInvitePeopleMessageBean = (ServiceInvitePeopleMessageBean) msg;
            // For text "Hi", the suffix " 下单吧>>" adds six characters, so start is 2 and end is 8,
            // and only the suffix is colored.
            SpannableString spannableString = new SpannableString(serviceInvitePeopleMessageBean.getText() + " 下单吧>>");
            //获取到字符串所在的位置
            int start = serviceInvitePeopleMessageBean.getText().length();
            int end = spannableString.length();
            //创建一个颜色对象
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F45B63"));
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannableString);
            //设置点击事件
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the code-only MessageEvent constructor, so subscribers receive the code
                    // 10093 and no message data.
                    EventBus.getDefault().post(new MessageEvent<String>(10093));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }
    }
}
