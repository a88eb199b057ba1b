/*
 * Shows a bean's text as a full-width line with no bubble. It reuses the same full layout as
 * ServiceInvitePeopleHolder, but adds no suffix and sets no click handler. getText must return
 * non-null, because its length is read for the span position.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceInvitePeopleV2MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ServiceInvitePeopleV2Holder extends MessageContentHolder {
    public static final String TAG = "ServiceInvitePeopleV2Holder";

    private TextView tv_title;//文本消息主体

    public ServiceInvitePeopleV2Holder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return true;
    }

    @Override
    public int getVariableLayoutFull() {
        // The layout is shared with ServiceInvitePeopleHolder, so tv_title resolves against the
        // same view id.
        return R.layout.test_service_invite_people_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);
        if (msg instanceof ServiceInvitePeopleV2MessageBean) {
            msgArea.setBackground(null);
            final ServiceInvitePeopleV2MessageBean serviceInvitePeopleV2MessageBean = (ServiceInvitePeopleV2MessageBean) msg;

            // No suffix is appended, so start and end both equal the length of the text.
            SpannableString spannableString = new SpannableString(serviceInvitePeopleV2MessageBean.getText());
            //获取到字符串所在的位置
            int start = serviceInvitePeopleV2MessageBean.getText().length();
            int end = spannableString.length();
            //创建一个颜色对象
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F45B63"));
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannableString);
        }
    }
}
