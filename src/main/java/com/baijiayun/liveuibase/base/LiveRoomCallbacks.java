/*
 * Serves one LiveRoomActivity as a dialog button callback, a web view completion listener, an
 * evaluation dismiss callback and an answer result listener. Only the dialog button path reads
 * kind; the other three interfaces each call one fixed handler whatever kind was given. Every path
 * passes the stored activity first, so each static handler acts on that activity.
 */
package com.baijiayun.liveuibase.base;

import com.baijia.bjydialog.DialogAction;
import com.baijia.bjydialog.MaterialDialog;
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow;
import com.baijiayun.liveuibase.toolbox.evaluation.EvaDialogContract;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;

public final class LiveRoomCallbacks implements MaterialDialog.SingleButtonCallback, ControllerWebView.IOnOptListener, EvaDialogContract.Callback, AnswererWindow.AnswerResultListener {
    /**
     * Read only by onClick. 0 goes to the student exit dialog's finishActivity, 1 and 2 go to the
     * teacher exit dialog's end-class and exit handlers, and any other value goes to
     * onRoomDialogAction.
     */
    public final int kind;
    public final LiveRoomActivity activity;

    public LiveRoomCallbacks(LiveRoomActivity liveRoomActivity, int kind) {
        this.kind = kind;
        this.activity = liveRoomActivity;
    }

    @Override // com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow.AnswerResultListener
    public final void onAnswerResult(boolean z) {
        LiveRoomActivity.handleAnswerResult(this.activity, z);
    }

    @Override // com.baijia.bjydialog.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (this.kind) {
            case 0:
                LiveRoomActivity$exitDialogForStudent$2.finishActivity(this.activity, materialDialog, dialogAction);
                return;
            case 1:
                LiveRoomActivity$exitDialogForTeacher$2.endClassOnClick(this.activity, materialDialog, dialogAction);
                return;
            case 2:
                LiveRoomActivity$exitDialogForTeacher$2.exitActivityOnClick(this.activity, materialDialog, dialogAction);
                return;
            default:
                LiveRoomActivity.onRoomDialogAction(this.activity, materialDialog, dialogAction);
                return;
        }
    }

    @Override // com.baijiayun.liveuibase.widgets.webview.ControllerWebView.IOnOptListener
    public final void onComplete() {
        LiveRoomActivity.onWebViewOptComplete(this.activity);
    }

    @Override // com.baijiayun.liveuibase.toolbox.evaluation.EvaDialogContract.Callback
    public final void startToDismiss() {
        LiveRoomActivity.onEvaluationDismiss(this.activity);
    }
}
