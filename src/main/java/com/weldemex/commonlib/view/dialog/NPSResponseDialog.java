/*
 * Dialog that shows the result of a submitted rating. updateVisibility picks the success or
 * failure icon and text from the success flag and shows the closing hint only on success. It then
 * starts a timer that dismisses the dialog after delayMillis.
 */
package com.weldemex.commonlib.view.dialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.R;

public class NPSResponseDialog extends BaseDialogFragment {
    {
        success = false;
        delayMillis = 3000;
    }

    public CountDownTimer countDownTimer;
    public TextView closeTimeText;
    public ImageView resultIcon;
    public TextView resultText;

    public final int delayMillis;

    public boolean success;

    @Override
    public final void initView(View view) {
        resultIcon = view.findViewById(R.id.iv_nps_response);
        resultText = view.findViewById(R.id.tv_nps_response);
        closeTimeText = view.findViewById(R.id.tv_nps_close_time);

    }

    @Override
    public final void updateVisibility() {
        if (success) {
            resultIcon.setImageResource(R.mipmap.icon_nps_response_success);
            resultText.setText("评价成功");
            closeTimeText.setText("将在2秒后自动关闭，感谢您的评价");
            closeTimeText.setVisibility(View.VISIBLE);
        } else {
            resultIcon.setImageResource(R.mipmap.icon_nps_response_fail);
            resultText.setText("评价失败");
            closeTimeText.setText("下次请在上课当天评价");
            closeTimeText.setVisibility(View.GONE);
        }

        //自动关闭
        countDownTimer = new NPSResponseDialog$1(this, delayMillis);
        // Each call creates and starts a new timer and replaces the field. With the 3000 ms delay
        // and the 1000 ms interval, onFinish runs once, about three seconds later.
        countDownTimer.start();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_nps_response;
    }

    public interface NPSLiveEndListener {
    }

}
