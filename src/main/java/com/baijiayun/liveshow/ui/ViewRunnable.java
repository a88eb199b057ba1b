/*
 * Runs deferred work for a single View: id 0 passes it to LiveShowActivity.onViewPost, and any
 * other id hands it to AgoraEduFloatingControlWindow's static method a.
 */
package com.baijiayun.liveshow.ui;

import android.view.View;

import io.agora.agoraeduuikit.impl.video.AgoraEduFloatingControlWindow;

public final class ViewRunnable implements Runnable {
    public final int id;
    public final View view;

    public ViewRunnable(View view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                LiveShowActivity.onViewPost(this.view);
                return;
            default:
                AgoraEduFloatingControlWindow.a(this.view);
                return;
        }
    }
}
