/*
 * Presents a dialog with two tappable image areas and a close icon, widened to 80% of the screen
 * in onStart. initView looks up the three views and attaches click handlers. The two image areas
 * forward to the optional listener field, which callers assign directly, while the close icon only
 * dismisses. Every handler reports the tap to CdpAutoTrackHelper after doing its own action.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ClassroomLiveListVideoDialog extends BaseDialogFragment {


    public ImageView closeView;
    public ImageView bgCenter1;
    public ImageView bgCenter2;


    public ClassroomLiveListVideoDialog() {

    }

    /**
     * Null is allowed, and then image taps are only tracked. It is read at tap time, so it can be
     * assigned after the dialog is shown.
     */
    public OnclickListener listener;

    @Override
    public final void initView(View view) {
        bgCenter1 = view.findViewById(R.id.bg_center1);
        bgCenter2 = view.findViewById(R.id.bg_center2);
        closeView = view.findViewById(R.id.iv_close);

        bgCenter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCenter1Click();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bgCenter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCenter2Click();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state-loss-tolerant dismiss avoids an exception when the close tap comes
                // after the host has saved its state.
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_live_list_video_item;
    }

    @Override
    public final void updateVisibility() {

    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The cast truncates the fraction. For example, a 1080-pixel display gives (int)(1080 *
        // 0.8) = 864 pixels, and the height wraps the content.
        int width = (int) (dm.widthPixels * 0.8);
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public interface OnclickListener {
        void onCenter1Click();

        void onCenter2Click();
    }
}
