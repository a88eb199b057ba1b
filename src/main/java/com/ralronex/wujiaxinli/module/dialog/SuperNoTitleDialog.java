/*
 * One-button dialog with a message view. The sure button uses the fragment as its click listener,
 * and that onClick only records the click for tracking. onStart sets the window to 80% of screen
 * width with wrapped height.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class SuperNoTitleDialog extends BaseDialogFragment implements View.OnClickListener {

    public interface CallBack {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_super_notitle;
    }

    @Override
    public final void initView(View rootView) {
        TextView sureView = (TextView) rootView.findViewById(R.id.tv_sure);
        TextView messageView = (TextView) rootView.findViewById(R.id.tv_message);

        sureView.setOnClickListener(this);
    }

    /**
     * Every click, whatever its id, reaches only the tracking call; nothing here dismisses the
     * dialog or notifies anyone.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();


        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        // A 720 px wide screen gives a 576 px dialog.
        window.setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
