/*
 * Listener that writes the option picked in one filter drop-down into the owning
 * TeacherFilterSelectView's selected options and then reports the whole set. kind selects the
 * field: 0 is sort type, 1 price type, 2 gender, and any other value the second-level tag. These
 * match the kinds that TeacherFilterSelectView.bindCondition passes.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterSelectedOptions;

public final class FilterOptionListener implements TeacherFilterSelectView.OnSelectedOptionListener {
    public final int kind;
    public final TeacherFilterSelectView view;

    public FilterOptionListener(TeacherFilterSelectView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onOptionSelected(FilterCondition.ChoiceOpt choice) {
        // Every case updates the same FilterSelectedOptions object held by the view, so the
        // listener receives the accumulated selection; after a price pick, the sort choice already
        // recorded is still there. The change is stored even when no conditionListener is set.
        switch (kind){
            case 0:
                FilterSelectedOptions options1 = view.getSelectedOptions();
                options1.setSortType(choice.getId(), choice.getTagName());
                TeacherFilterSelectView.OnConditionChangedListener listener = view.conditionListener;
                if (listener != null) {
                    listener.onOptionsChanged(options1);
                }
                return;
            case 1:
                FilterSelectedOptions options2 = view.getSelectedOptions();
                options2.setPriceType(choice.getId(), choice.getTagName());
                TeacherFilterSelectView.OnConditionChangedListener listener1 = view.conditionListener;
                if (listener1 != null) {
                    listener1.onOptionsChanged(options2);
                }
                return;
            case 2:
                FilterSelectedOptions options3 = view.getSelectedOptions();
                options3.setGender(choice.getId(), choice.getTagName());
                TeacherFilterSelectView.OnConditionChangedListener listener2 = view.conditionListener;
                if (listener2 != null) {
                    listener2.onOptionsChanged(options3);
                }
                return;
            default:
                FilterSelectedOptions options4 = view.getSelectedOptions();
                options4.setTwoTag(choice.getId(), choice.getTagName());
                TeacherFilterSelectView.OnConditionChangedListener listener3 = view.conditionListener;
                if (listener3 != null) {
                    listener3.onOptionsChanged(options4);
                }
        }
    }
}
