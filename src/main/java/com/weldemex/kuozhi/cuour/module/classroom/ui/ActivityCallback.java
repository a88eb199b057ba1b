/*
 * Forwards titles from ClassroomDetailFragment's listener to
 * ClassroomDetailActivity.setToolbarTitle, for an instance built with kind 2 only.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;

/**
 * Hands the class title that ClassroomDetailFragment loads to its activity's toolbar (kind 2).
 */
public final class ActivityCallback implements ClassroomDetailFragment.onReceiveTitleListener {
    private final ClassroomDetailActivity activity;
    private final int kind;

    public ActivityCallback(ClassroomDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceiveTitle(String title) {
        // Any other kind drops the title.
        if (kind == 2) {
            activity.setToolbarTitle(title);
        }
    }
}
