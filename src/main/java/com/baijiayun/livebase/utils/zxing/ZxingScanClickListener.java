package com.baijiayun.livebase.utils.zxing;

import android.view.View;

public final class ZxingScanClickListener implements View.OnClickListener {
    public final int action;
    public final ZxingScanActivity activity;

    public ZxingScanClickListener(ZxingScanActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ZxingScanActivity activity = this.activity;
        // 0 closes the scanner; any other value opens the album picker.
        switch (action) {
            case 0:
                ZxingScanActivity.onCloseClick(activity, v);
                break;
            default:
                ZxingScanActivity.onAlbumClick(activity, v);
                break;
        }
    }
}
