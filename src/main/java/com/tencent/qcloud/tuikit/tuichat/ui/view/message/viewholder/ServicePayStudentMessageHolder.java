/*
 * Shows a paid notice on the student side as a centered text line without avatar or bubble
 * styling, and makes the notice container tappable. Each bind clears the standard styling and
 * reads the text from a ServicePayedStudentMessageBean, falling back to an empty string for any
 * other type. It then attaches a listener that posts event code 10081 with an empty string payload
 * on the default EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayedStudentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class ServicePayStudentMessageHolder extends MessageContentHolder {
    public static final String TAG = ServicePayStudentMessageHolder.class.getSimpleName();
    private TextView linkView;
    private View ll_notice_container;

    public ServicePayStudentMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
        ll_notice_container = itemView.findViewById(R.id.ll_notice_container);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_pay_student_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Hides the left avatar, then clears the bubble background, max-width limits and padding.
        // The casts require msgArea and msgContentFrame to be the MaxWidth layouts.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0,0,0,0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0,0,0,0);
        // Centers the right group by adding a rule to its RelativeLayout params in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        String text = "";
        if(msg instanceof ServicePayedStudentMessageBean){
            ServicePayedStudentMessageBean payedStudentMessageBean= (ServicePayedStudentMessageBean) msg;
            text = payedStudentMessageBean.getText();
        }

        // A fresh listener replaces the previous one on every bind, whatever the message type, so
        // the container stays tappable even when the text is empty.
        ll_notice_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is an empty string, so only code 10081 identifies the event; the
                // click is then recorded for auto-tracking.
                EventBus.getDefault().post(new MessageEvent<String>("",10081));
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        linkView.setText(text);

    }
}
