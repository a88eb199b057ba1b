/*
 * Applies a choice from the option list. It clears the isSelect flag on every option, sets it on
 * the chosen one, and forwards the choice to the outer listener. It then writes the tag name into
 * the header and dismisses the options.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.widget.TextView;

import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;

import java.util.List;

public final class OptionSelectHandler implements TeacherFilterSelectView.OnSelectedOptionListener {
    public final TeacherFilterSelectView filterView;
    public final List<FilterCondition.ChoiceOpt> options;
    public final TeacherFilterSelectView.OnSelectedOptionListener listener;
    public final TextView textView;

    public OptionSelectHandler(TextView textView,
                        TeacherFilterSelectView.OnSelectedOptionListener listener,
                        TeacherFilterSelectView filterView,
                        List<FilterCondition.ChoiceOpt> options) {
        this.filterView = filterView;
        this.options = options;
        this.listener = listener;
        this.textView = textView;
    }

    @Override
    public void onOptionSelected(final FilterCondition.ChoiceOpt option) {
        // Clearing every flag before setting the chosen one leaves at most one option marked 1 in
        // this list.
        for (FilterCondition.ChoiceOpt opt : this.options) {
            opt.setIsSelect(0);
        }
        option.setIsSelect(1);

        //回调option, 设置menu title
        listener.onOptionSelected(option);

        String title = option.getTagName();
        // On the next open, FilterOptionClickListener matches this header text against tag names
        // to decide which row to highlight.
        textView.setText(title);
        filterView.dismissOptions();
    }
}
