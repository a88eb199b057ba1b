/*
 * Forwards each click, with the stored web view and active model, to one of three static handlers
 * on LiveRoomActivity. The kind index fixed at construction picks the handler. The listener keeps
 * no other state, so the handler sees the same web view and model on every click.
 */
package com.baijiayun.liveuibase.base;

import android.view.View;

import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;

public final class ActiveModelClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own numbered handlers. Every other value, negative ones included, falls
     * to the default branch and onActiveModelClick2.
     */
    public final int kind;
    public final LPResActiveModel activeModel;
    public final ControllerWebView webView;

    public ActiveModelClickListener(ControllerWebView controllerWebView, LPResActiveModel lPResActiveModel, int kind) {
        this.kind = kind;
        this.webView = controllerWebView;
        this.activeModel = lPResActiveModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity.onActiveModelClick0(this.webView, this.activeModel, view);
                return;
            case 1:
                LiveRoomActivity.onActiveModelClick1(this.webView, this.activeModel, view);
                return;
            default:
                LiveRoomActivity.onActiveModelClick2(this.webView, this.activeModel, view);
                return;
        }
    }
}
