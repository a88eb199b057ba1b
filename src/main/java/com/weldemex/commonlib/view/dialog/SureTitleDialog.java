/*
 * Shows a titled confirm dialog with an optional cancel button, configured through chainable
 * setters before it is shown. initView copies any non-null text into the layout. When hideCancel
 * is set, it hides the cancel button and its separator view. Both buttons forward to callBack with
 * the dialog and the tapped view. onStart sizes the window from the shorter screen side, so the
 * width is the same in either orientation.
 */
package com.weldemex.commonlib.view.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

//对话框
public class SureTitleDialog extends BaseDialogFragment implements View.OnClickListener{
    public String title;
    public String content;
    public String sureText;
    public String cancelText;
    public CallBack callBack;
    /**
     * Has no chained setter, so assign it directly. It is read once in initView, so a later change
     * has no effect on a view already built.
     */
    public boolean hideCancel=false;

    @Override
    public final void initView(View v) {
        TextView cancelView = v.findViewById(R.id.tv_cancel);
        TextView sureView = v.findViewById(R.id.tv_sure);
        TextView titleView = v.findViewById(R.id.tv_title);
        View view=v.findViewById(R.id.view);
        TextView contentView= v.findViewById(R.id.tv_content);
        if (title!=null) {
            titleView.setText(title);
        }
        if (content!=null) {
            contentView.setText(content);
        }
        if (sureText!=null) {
            sureView.setText(sureText);
        }
        if (cancelText!=null) {
            cancelView.setText(cancelText);
        }
        if (hideCancel){
            cancelView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Listeners are set even when cancel is hidden, but a GONE view receives no taps.
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ktc_dialog_sure_title;
    }
    @Override
    public final void onClick(View v) {
        if (v.getId()==R.id.tv_cancel) {
            if (callBack!=null) {
                callBack.onCancel(this,v);
            }
        }else if (v.getId()==R.id.tv_sure) {
            if (callBack!=null) {
                callBack.onSure(this,v);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Example: 1080x2340 in either orientation gives a minimum of 1080, so the dialog is 864
        // pixels wide.
        int minSize=Math.min(metrics.widthPixels,metrics.heightPixels);
        getDialog().getWindow().setLayout((int) (minSize*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);//这里设置的宽高
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * SureTitleDialog().setTitle(t).setCallBack(c). The values are read only in initView.
     */
    public final SureTitleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public final SureTitleDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public final SureTitleDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public final SureTitleDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public final SureTitleDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        void onSure(SureTitleDialog dialog,View view);
        void onCancel(SureTitleDialog dialog,View view);
    }
}
