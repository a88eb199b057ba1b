/*
 * Dialog fragment for choosing how many extra words to study: three tabs map to 5, 10 and 15
 * words. A tab click stores the count in selectedCount and restyles all three tabs through
 * selectWordCount. The start button passes the stored count to the listener, and the close icon
 * dismisses the dialog. onStart sizes the window to 80% of the screen width and re-reads the count
 * from whichever tab is selected, keeping selectedCount and the tab states in agreement.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class AddWordDialog extends BaseDialogFragment implements View.OnClickListener {
    public OnclickListener listener;
    /**
     * The default of 5 matches the first tab, which initView marks as selected.
     */
    public int selectedCount = 5;
    public TextView tabView1;
    public TextView tabView2;
    public TextView tabView3;
    public TextView tvView2Num;
    public TextView tvView3Num;
    public TextView tvView1Text;
    public TextView tvView2Text;
    public TextView tvView3Text;
    public TextView tvStartStudy;
    public TextView tvView1Num;
    public TextView tvTitle;
    public ImageView ivDialogClose;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_word;
    }

    @Override
    public final void initView(View view) {
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.tabView1 = (TextView) view.findViewById(R.id.view1);
        this.tabView2 = (TextView) view.findViewById(R.id.view2);
        this.tabView3 = (TextView) view.findViewById(R.id.view3);
        this.tvView1Num = (TextView) view.findViewById(R.id.tv_view1_num);
        this.tvView2Num = (TextView) view.findViewById(R.id.tv_view2_num);
        this.tvView3Num = (TextView) view.findViewById(R.id.tv_view3_num);
        this.tvView1Text = (TextView) view.findViewById(R.id.tv_view1_text);
        this.tvView2Text = (TextView) view.findViewById(R.id.tv_view2_text);
        this.tvView3Text = (TextView) view.findViewById(R.id.tv_view3_text);
        this.tvView3Text = (TextView) view.findViewById(R.id.tv_view3_text);
        this.tvStartStudy = (TextView) view.findViewById(R.id.tv_start_study);
        this.ivDialogClose = (ImageView) view.findViewById(R.id.iv_dialog_close);
        // Only the selection state is set here; colors and title keep their layout values until
        // selectWordCount runs.
        this.tabView1.setSelected(true);
        this.tabView1.setOnClickListener(this);
        this.tabView2.setOnClickListener(this);
        this.tabView3.setOnClickListener(this);
        this.tvStartStudy.setOnClickListener(this);
        this.ivDialogClose.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Each tab branch sets the count before restyling. For example, tapping view2 stores 10
        // and selects tab 2, which onStart later reads back as 10.
        int id = view.getId();
        if (id == R.id.view1) {
            this.selectedCount = 5;
            selectWordCount(1);
        } else if (id == R.id.view2) {
            this.selectedCount = 10;
            selectWordCount(2);
        } else if (id == R.id.view3) {
            this.selectedCount = 15;
            selectWordCount(3);
        } else if (id == R.id.iv_dialog_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_start_study && this.listener != null) {
            this.listener.onClick(this.selectedCount);
        }
        // Every click is reported to the auto-track helper, including the close icon and a start
        // click with no listener.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setLayout((int) (displayMetrics.widthPixels * 0.8d), -2);
        getDialog().setOnKeyListener(new KeyBackListener());
        // This runs on each start, so the count is taken from the selected tab. Tab styling is not
        // touched here.
        this.selectedCount = this.tabView3.isSelected() ? 15 : (this.tabView2.isSelected() ? 10 : 5);
    }

    /**
     * Positions 1, 2 and 3 restyle the dialog for 5, 10 and 15 words. Any other position returns
     * without changing anything. Each branch selects exactly one tab, sets the matching title, and
     * colors that tab's number with color_0DD280 and its text with color_323C32. It gives the
     * other two tabs color_E4E4E4.
     */
    public final void selectWordCount(int position) {
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    this.tabView1.setSelected(false);
                    this.tabView2.setSelected(false);
                    this.tabView3.setSelected(true);
                    this.tvTitle.setText("加量学习15词");
                    this.tvView1Num.setTextColor(getResources().getColor(R.color.color_E4E4E4));
                    this.tvView2Num.setTextColor(getResources().getColor(R.color.color_E4E4E4));
                    this.tvView3Num.setTextColor(getResources().getColor(R.color.color_0DD280));
                    this.tvView1Text.setTextColor(getResources().getColor(R.color.color_E4E4E4));
                    this.tvView2Text.setTextColor(getResources().getColor(R.color.color_E4E4E4));
                    this.tvView3Text.setTextColor(getResources().getColor(R.color.color_323C32));
                    return;
                }
                // A position outside 1 to 3, such as 0 or 4, leaves the tabs, title and colors as
                // they were.
                return;
            }
            this.tabView1.setSelected(false);
            this.tabView2.setSelected(true);
            this.tabView3.setSelected(false);
            this.tvTitle.setText("加量学习10词");
            this.tvView1Num.setTextColor(getResources().getColor(R.color.color_E4E4E4));
            this.tvView2Num.setTextColor(getResources().getColor(R.color.color_0DD280));
            this.tvView3Num.setTextColor(getResources().getColor(R.color.color_E4E4E4));
            this.tvView1Text.setTextColor(getResources().getColor(R.color.color_E4E4E4));
            this.tvView2Text.setTextColor(getResources().getColor(R.color.color_323C32));
            this.tvView3Text.setTextColor(getResources().getColor(R.color.color_E4E4E4));
            return;
        }
        // Reached only when position is 1.
        this.tabView1.setSelected(true);
        this.tabView2.setSelected(false);
        this.tabView3.setSelected(false);
        this.tvTitle.setText("加量学习5词");
        this.tvView1Num.setTextColor(getResources().getColor(R.color.color_0DD280));
        this.tvView2Num.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        this.tvView3Num.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        this.tvView1Text.setTextColor(getResources().getColor(R.color.color_323C32));
        this.tvView2Text.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        this.tvView3Text.setTextColor(getResources().getColor(R.color.color_E4E4E4));
    }

    public interface OnclickListener {
        void onClick(int i);
    }

    public class KeyBackListener implements DialogInterface.OnKeyListener {
        public KeyBackListener() {
        }

        @Override
        public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Touches the listener only when one has been set
            if (AddWordDialog.this.listener != null) {
                AddWordDialog.this.listener.getClass();
            }
            // Returning false leaves the key event to the dialog's default handling, so a back
            // press still reaches it.
            return false;
        }
    }
}
