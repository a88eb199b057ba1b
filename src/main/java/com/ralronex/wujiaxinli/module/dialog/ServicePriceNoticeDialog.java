/*
 * Price notice dialog built on the view.dialog base class, carrying its own listener field of that
 * class's OnclickListener type. The close icon forwards to onConfirm and the sure button to
 * onCancel. onStart sizes the window to 80% of screen width and moves it up.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ServicePriceNoticeDialog extends BaseDialogFragment {

    public ImageView closeView;
    public TextView sureView;

    /**
     * Public and meant to be assigned by the caller; while it is null, taps are only tracked.
     */
    public BaseDialogFragment.OnclickListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_service_price_notice;
    }

    @Override
    public final void initView(View rootView) {
        closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        sureView = (TextView) rootView.findViewById(R.id.tv_sure);
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_title);

        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The close icon is wired to onConfirm here, and the sure button below is
                    // wired to onCancel.
                    listener.onConfirm();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        //设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // y is set on the window's own attribute object before setLayout, which re-applies the
        // attributes. This way the -100 offset takes effect together with the new size.
        layoutParams.y = -100;
        // 80% of the screen width, truncated: 1080 px gives 864.
        window.setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
