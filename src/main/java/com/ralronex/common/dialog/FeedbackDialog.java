/*
 * Dialog with a feedback entry, a call entry and a working-hours line; taps are forwarded to the
 * public listener, which must be set before either entry is tapped. A null time text falls back to
 * a fixed 09:00 - 18:00 string at creation.
 */
package com.ralronex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralronex.baselib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FeedbackDialog  extends Dialog implements View.OnClickListener {
    public TextView feedbackView;
    public TextView callView;
    public  String timeText;

    public FeedbackDialog(Context context, String timeText) {
        super(context, R.style.CommonDialogStyle);
        this.timeText = timeText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ktc_dialog_feedback);
        if(timeText == null){
            // The default is written back into the field, so later reads of timeText see it too.
            timeText = "工作时间：09:00 - 18:00";
        }
         feedbackView = findViewById(R.id.tv_feedback);
         callView = findViewById(R.id.tv_call);
        feedbackView.setOnClickListener(this);
        callView.setOnClickListener(this);
        TextView timeView = findViewById(R.id.tv_time);
        timeView.setText(timeText);
    }


    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // tv_call maps to onClick and tv_feedback to onFeedback; any other view is only tracked.
        if(id == R.id.tv_call){
            listener.onClick();
        }else if(id == R.id.tv_feedback){
            listener.onFeedback();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
    public FeedbackDialog.OnclickListener listener;

    public interface OnclickListener{
        void onClick();
        void onFeedback();
    }

}
