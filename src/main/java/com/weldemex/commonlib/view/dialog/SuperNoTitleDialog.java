/*
 * Shows a message dialog with a single confirm button, built on BaseDialogFragment through
 * getLayoutId and initView. Set message, confirmText and callBack before the view is created. A
 * null text field keeps the layout's default text. Confirm calls callBack with the dialog itself,
 * and nothing here dismisses it.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

//无标题对话框

public class SuperNoTitleDialog extends BaseDialogFragment implements View.OnClickListener{
    public String message;
    public String confirmText;
    public CallBack callBack;

    @Override
    public final void initView(View v) {
        TextView confirmView = v.findViewById(R.id.tv_sure);
        TextView messageView = v.findViewById(R.id.tv_message);
        if (message!=null) {
            messageView.setText(message);
        }
        if (confirmText!=null) {
            confirmView.setText(confirmText);
        }
        confirmView.setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_super_notitle;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal is left to callBack, which receives this dialog. With no callBack the tap is
        // only tracked.
        if (v.getId()==R.id.tv_sure) {
            if (callBack!=null) {
                callBack.onConfirm(this);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onStart() {
        super.onStart();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a display 1080 pixels wide gives a dialog 864 pixels wide, and the height
        // follows the content.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);//这里设置的宽高

    }

    public interface CallBack {
        void onConfirm(SuperNoTitleDialog superNoTitleDialog);
    }
}
