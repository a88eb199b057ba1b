package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * Click on an option of the AI question dialog (kind 0): the option becomes the answer, the rows
 * show right and wrong, and a correct answer goes to the adapter's correct-answer listener.
 */
public final class OptionClickListener implements View.OnClickListener {
    private final AiVideoQuestionDialog.OptionAdapter adapter;
    private final AiQuestion.Option option;
    private final int kind;

    public OptionClickListener(AiVideoQuestionDialog.OptionAdapter adapter, AiQuestion.Option option, int kind) {
        this.adapter = adapter;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            adapter.selectedOption = option;
            adapter.notifyDataSetChanged();
            if (option.getTureAnswer() == 1) {
                adapter.correctTipsListener.onAnswerCorrect(null);
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
