/*
 * Close-icon handler for the chapter dialog. It dismisses the dialog, allowing state loss, and
 * then reports the click to the auto-track helper.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ChapterListBookWordDialog$1 implements View.OnClickListener {
    public final ChapterListBookWordDialog dialog;

    public ChapterListBookWordDialog$1(ChapterListBookWordDialog chapterListBookWordDialog) {
        this.dialog = chapterListBookWordDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
