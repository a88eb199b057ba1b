package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * True/false question of the wrong-answer list: row 0 reads 正确 (answer "1"), row 1 reads 错误
 * (any other answer).
 */
public class QuestionMyErrorDetermineWidget extends QuestionMyErrorSingleChoiceWidget {

    @Override
    public void addOptions() {
        addOption("", "正确");
        addOption("", "错误");
    }

    public QuestionMyErrorDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
