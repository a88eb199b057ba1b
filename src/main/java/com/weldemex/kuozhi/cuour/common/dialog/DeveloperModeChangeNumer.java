/*
 * Shows a dialog at 80% of screen width with a title, a WheelView, a close icon and a confirm
 * text. initView only finds the views and wires the close and confirm taps. updateVisibility then
 * fills the title and the item list, styles the wheel and registers its selection handler, so it
 * depends on the views that initView stored. onStart sizes the window and installs a key listener
 * that returns false, which leaves key handling to the dialog.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

public class DeveloperModeChangeNumer extends BaseDialogFragment {
    public ImageView ivClose;
    public TextView tvStartStudy;
    public TextView tvTitle;

    public OnclickListener listener;

    /**
     * This is optional. When it is null, updateVisibility shows a built-in default title instead.
     */
    public String title;

    public WheelView wheelView;
    /**
     * Raw list of String entries behind the wheel, and the selection handler indexes into it.
     * updateVisibility appends to it without clearing it, so each call adds four more entries.
     */
    public final ArrayList items = new ArrayList();



    public DeveloperModeChangeNumer() {

    }


    @Override
    public final void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        wheelView = view.findViewById(R.id.wheelview_single);
        ivClose = view.findViewById(R.id.iv_dialog_close);
        tvStartStudy = view.findViewById(R.id.tv_start_study);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvStartStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public final int getLayoutId() {
        return R.layout.kt_dialog_chapter_list;
    }

    @Override
    public final void updateVisibility() {
        if (title == null) {
            tvTitle.setText("选择环境");
        } else {
            tvTitle.setText(title);
        }

        // Adds "0" through "3". Concatenating with the empty string turns each int into its
        // decimal text.
        for (int i = 0; i < 4; i++) {
            items.add("" + i);
        }
        wheelView.setItems(0, items);

        // 线设置
        WheelView.DividerConfig divider = new WheelView.DividerConfig();
        divider.visible = false;   // false 隐藏中间显示文字的线

        wheelView.setDividerConfig(divider);
        wheelView.setTextSize(18);  // 字体大小
        wheelView.setCycleDisable(true);

        // 未选中与选中项的文字颜色
        int normalColor = getResources().getColor(R.color.color_D9D9D9);
        int focusColor = getResources().getColor(R.color.color_323C32);
        wheelView.textColorNormal = normalColor;
        wheelView.textColorFocus = focusColor;
        wheelView.paintNormal.setColor(normalColor);
        wheelView.paintSelected.setColor(focusColor);

        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public final void onSelected(int index) {
                // Any selection re-enables the confirm text and resets its label. The index reads
                // from items, so it must lie within the list.
                tvStartStudy.setEnabled(true);
                tvStartStudy.setText("确认");
                String item = (String) items.get(index);

            }
        });





        // The button is enabled up front, so confirm works before any wheel selection is made.
        tvStartStudy.setEnabled(true);
        tvStartStudy.setText("确认");
    }


    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is truncated to an int. For example, 1440 pixels give 1152.
        int width = (int) (dm.widthPixels * 0.8);
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // onStart runs on each start of the dialog, so each start installs a fresh key listener.
        getDialog().setOnKeyListener(new KeyBackListener());

    }


    public class KeyBackListener implements DialogInterface.OnKeyListener {
        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning false for every key, back included, leaves the key to the dialog's default
            // handling.
            return false;
        }
    }


    /**
     * It declares no methods. The confirm handler only tests whether one has been assigned.
     */
    public interface OnclickListener {
    }
}
