/*
 * Adapts the dialog's answer-correct callback into a call to the static
 * AiVideoQuestionDialog.handleAnswerCorrect. It passes the dialog and view captured at
 * construction, together with the received TIMMessage.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import com.tencent.imsdk.TIMMessage;

/**
 * 作用:回答正确点击事件
 */
public final class AiAnswerCorrectHandler
        implements AiVideoQuestionDialog.OnAnswerCorrectListener {

    final AiVideoQuestionDialog dialog;

    final View view;

    public AiAnswerCorrectHandler(AiVideoQuestionDialog aiVideoQuestionDialog, View view) {
        this.dialog = aiVideoQuestionDialog;
        this.view = view;
    }

    @Override
    public final void onAnswerCorrect(TIMMessage message) {
        AiVideoQuestionDialog.handleAnswerCorrect(this.dialog, this.view, message);
    }
}
