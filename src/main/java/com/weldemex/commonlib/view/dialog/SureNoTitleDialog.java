/*
 * Shows a message dialog with cancel and sure buttons, laid out from getLayoutId and filled by
 * initView. message, sureText and cancelText replace the layout's text only when non-null.
 * callBack receives this dialog for each button, and nothing here dismisses it. onStart sizes the
 * window to 80% of the screen width with content height.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SureNoTitleDialog extends BaseDialogFragment implements View.OnClickListener {
    public String message;
    public String sureText;
    public String cancelText;
    public CallBack callBack;

    @Override
    public final void initView(View v) {
        TextView cancelView = v.findViewById(R.id.tv_cancel);
        TextView sureView = v.findViewById(R.id.tv_sure);
        v.findViewById(R.id.view);
        TextView messageView = v.findViewById(R.id.tv_message);
        if (message!=null) {
            messageView.setText(message);
        }
        if (sureText!=null) {
            sureView.setText(sureText);
        }
        if (cancelText!=null) {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_sure_notitle;
    }

    @Override
    public final void onClick(View v) {
        // With no callBack, both buttons only report the click to the tracking helper. Other ids
        // fall through to tracking alone.
        if (v.getId()==R.id.tv_cancel) {
            if (callBack!=null) {
                callBack.onCancel(this);
            }
        }else if (v.getId()==R.id.tv_sure) {
            if (callBack!=null) {
                callBack.onSure(this);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Uses widthPixels alone, so in landscape the dialog grows with the wider side. For
        // example, 2340 pixels gives 1872.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface CallBack {
        void onSure(SureNoTitleDialog dialog);
        void onCancel(SureNoTitleDialog noTitleDialog);

    }
}
