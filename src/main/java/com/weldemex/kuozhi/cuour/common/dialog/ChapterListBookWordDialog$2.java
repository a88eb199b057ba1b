/*
 * Start-button handler for the chapter dialog. It passes the dialog's selectedIndex to the
 * listener when one is set, and reports the click to the auto-track helper in both cases.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ChapterListBookWordDialog$2 implements View.OnClickListener {
    public final ChapterListBookWordDialog dialog;

    public ChapterListBookWordDialog$2(ChapterListBookWordDialog chapterListBookWordDialog) {
        this.dialog = chapterListBookWordDialog;
    }

    @Override
    public final void onClick(View view) {
        // With no listener, the click is still tracked before returning, so both paths report it.
        if (this.dialog.listener == null) {
            CdpAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this.dialog.listener.onClick(this.dialog.selectedIndex);
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
