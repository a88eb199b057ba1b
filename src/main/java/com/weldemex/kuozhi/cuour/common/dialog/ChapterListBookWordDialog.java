/*
 * Dialog fragment that lets the user pick a chapter on a wheel and start reviewing it. initView
 * binds the views and wires the close icon and start button. updateVisibility fills the wheel from
 * chapterList, styles it, and sets the title and button for the first chapter. The wheel's handler
 * then updates the button and selectedIndex on each selection, and the start button reports
 * selectedIndex to the listener. mode 1 picks one set of title and button texts; any other value
 * picks the other set.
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
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChapterListBookWordDialog extends BaseDialogFragment {
    /**
     * Built from chapterList in updateVisibility; its indexes line up with chapterList.
     */
    public final ArrayList chapterNames;
    /**
     * Defaults to 0 in the constructor, so the non-1 texts are shown unless the caller sets mode
     * to 1.
     */
    public int mode;
    public OnclickListener listener;
    public TextView btnStartStudy;
    /**
     * Holds WordBookChapterList.ListBean items and must be assigned before updateVisibility runs.
     */
    public List chapterList;
    /**
     * Starts at 0, matching the first chapter that updateVisibility evaluates, until the wheel
     * reports a selection.
     */
    public int selectedIndex;
    public WheelView wheelView;
    public ImageView ivDialogClose;
    public TextView tvTitle;

    public ChapterListBookWordDialog() {
        this.chapterNames = new ArrayList<>();
        this.mode = 0;
    }

    @Override
    public final void updateVisibility() {
        // With no chapter list, the wheel stays empty and the title and button keep their layout
        // values.
        if (this.chapterList == null) {
            return;
        }
        for (int i = 0; i < this.chapterList.size(); i++) {
            this.chapterNames.add(((WordBookChapterList.ListBean) this.chapterList.get(i)).getName());
        }
        this.wheelView.setItems(0, this.chapterNames);
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.visible = false;
        this.wheelView.setDividerConfig(dividerConfig);
        this.wheelView.setTextSize(18.0f);
        this.wheelView.setCycleDisable(true);
        // Each color is written both to the wheel's color fields and directly to its two paints.
        int normalColor = getResources().getColor(R.color.color_D9D9D9);
        int focusColor = getResources().getColor(com.ralronex.baselib.R.color.color_323C32);
        this.wheelView.textColorNormal = normalColor;
        this.wheelView.textColorFocus = focusColor;
        this.wheelView.paintNormal.setColor(normalColor);
        this.wheelView.paintSelected.setColor(focusColor);
        this.wheelView.setOnItemSelectListener(new ChapterListBookWordDialog$3(this));
        // A chapter with is_have 0 has no words of this kind, so the button is disabled. The title
        // is set on both paths.
        if (((WordBookChapterList.ListBean) this.chapterList.get(0)).getIs_have() == 0) {
            if (this.mode == 1) {
                this.tvTitle.setText("复习生词");
                this.btnStartStudy.setText("本章没有生词");
            } else {
                this.tvTitle.setText("复习已掌握词");
                this.btnStartStudy.setText("本章没有已掌握词");
            }
            this.btnStartStudy.setEnabled(false);
            return;
        }
        // An available first chapter gets the mode-based title and an enabled start button.
        this.tvTitle.setText(this.mode == 1 ? "复习生词" : "复习已掌握词");
        this.btnStartStudy.setText("开始背词");
        this.btnStartStudy.setEnabled(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.kt_dialog_chapter_list;
    }

    @Override
    public final void initView(View view) {
        this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        this.wheelView = (WheelView) view.findViewById(R.id.wheelview_single);
        this.ivDialogClose = (ImageView) view.findViewById(R.id.iv_dialog_close);
        this.btnStartStudy = (TextView) view.findViewById(R.id.tv_start_study);
        this.ivDialogClose.setOnClickListener(new ChapterListBookWordDialog$1(this));
        this.btnStartStudy.setOnClickListener(new ChapterListBookWordDialog$2(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is 80% of the screen width (1080 px gives 864 px), and -2 makes the height wrap
        // its content.
        getDialog().getWindow().setLayout((int) (displayMetrics.widthPixels * 0.8d), -2);
        getDialog().setOnKeyListener(new KeyBackListener());
    }

    public interface OnclickListener {
        void onClick(int chapterIndex);
    }

    public class KeyBackListener implements DialogInterface.OnKeyListener {
        public KeyBackListener() {
        }

        @Override
        public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Returning false leaves back presses to the dialog's default handling, with no
            // callback.
            return false;
        }
    }
}
