/*
 * Click listener for the album option. Its only action is passing the clicked view to the
 * auto-track helper.
 */
package com.weldemex.commonlib.view.dialog;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SelectPhotoDialog$2 implements View.OnClickListener {
    public final SelectPhotoDialog dialog;

    public SelectPhotoDialog$2(SelectPhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
