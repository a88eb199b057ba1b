/*
 * Reuses the multiple-choice rows unchanged and only restyles each letter with a round radio
 * background.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weldemex.kuozhi.R;

/**
 * Single-choice question of the wrong-answer list: the choice rows with round letters.
 */
public class QuestionMyErrorSingleChoiceWidget extends QuestionMyErrorChoiceWidget {

    @Override
    public TextView addOption(String letter, String text) {
        // The parent builds and adds the row first, so the returned letter view is already in
        // choiceGroup.
        TextView metaView = super.addOption(letter, text);
        metaView.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
        return metaView;
    }

    public QuestionMyErrorSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
