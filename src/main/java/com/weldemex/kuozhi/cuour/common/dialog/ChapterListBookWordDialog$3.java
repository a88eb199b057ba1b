/*
 * Wheel selection handler that matches the start button to the chosen chapter and records the
 * position in selectedIndex. The start-button handler later passes that index to the listener.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;

class ChapterListBookWordDialog$3 implements WheelView.OnItemSelectListener {
    public final ChapterListBookWordDialog dialog;

    public ChapterListBookWordDialog$3(ChapterListBookWordDialog chapterListBookWordDialog) {
        this.dialog = chapterListBookWordDialog;
    }

    @Override
    public final void onSelected(int position) {
        // The position indexes chapterList directly, because the wheel's names were added in
        // chapterList order. A chapter with is_have 0 disables the button, and its text depends on
        // whether mode is 1.
        if (((WordBookChapterList.ListBean) this.dialog.chapterList.get(position)).getIs_have() == 0) {
            if (this.dialog.mode == 1) {
                this.dialog.btnStartStudy.setText("本章没有生词");
            } else {
                this.dialog.btnStartStudy.setText("本章没有已掌握词");
            }
            this.dialog.btnStartStudy.setEnabled(false);
        } else {
            this.dialog.btnStartStudy.setText("开始背词");
            this.dialog.btnStartStudy.setEnabled(true);
        }
        // The index is stored even when the button is disabled, so it always follows the wheel.
        this.dialog.selectedIndex = position;
    }
}
