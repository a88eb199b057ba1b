/*
 * Shows a visit notice as a line of text. Binding hides the left avatar, strips the bubble
 * background, max-width limit and padding, and adds a horizontal-centre rule to the right group.
 * It then shows the text of a CustomVisitNoticeMessageBean in a fixed colour resource.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVisitNoticeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

public class CustomVisitNoticeMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomVisitNoticeMessageHolder.class.getSimpleName();
    
    private TextView linkView;

    public CustomVisitNoticeMessageHolder(View itemView) {
        super(itemView);
        linkView = (TextView)itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_visit_notice_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0, 0, 0, 0);

        // The rule is added to the right group's params object in place. The cast requires those
        // params to be RelativeLayout params.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        rightParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Stays empty for other message types, so their line shows no text.
        String text = "";
        if (msg instanceof CustomVisitNoticeMessageBean) {
            text = ((CustomVisitNoticeMessageBean) msg).getText();
        }

        // The colour comes from a plain colour resource, not a theme attribute, so it is the same
        // for sent and received notices.
        linkView.setTextColor(linkView.getResources().getColor(R.color.chat_other_reply_quote_text_color_serious));
        linkView.setText(text);
    }
}
