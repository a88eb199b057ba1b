/*
 * Observer for the stored selected subject id. It writes the id into the adapter and redraws the
 * whole list, so the grid highlights the saved choice.
 */
package com.ralronex.wujiaxinli.module.guide;

import androidx.lifecycle.Observer;

class SubjectChooseActivity$3 implements Observer<Integer> {

    public final SubjectChooseActivity activity;

    public SubjectChooseActivity$3(SubjectChooseActivity subjectChooseActivity) {
        this.activity = subjectChooseActivity;
    }

    @Override
    public final void onChanged(Integer integer) {
        this.activity.adapter.selectedId = integer;
        this.activity.adapter.notifyDataSetChanged();
    }
}
