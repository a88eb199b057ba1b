/*
 * Routes taps to ZxingScanActivity's static handlers by a fixed action code: 0 closes the scanner
 * and any other value opens the album picker.
 */
package com.baijiayun.livebase.utils.zxing;

import android.view.View;

public final class ZxingScanClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; ZxingScanActivity.init passes 0 for the close icon and 1 for
     * the album icon.
     */
    public final int action;
    public final ZxingScanActivity activity;

    public ZxingScanClickListener(ZxingScanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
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
