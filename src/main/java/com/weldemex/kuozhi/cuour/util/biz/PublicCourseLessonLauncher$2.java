/*
 * Runs when the lesson-detail request completes or fails and dismisses the launcher's LoadDialog,
 * closing the dialog that PublicCourseLessonLauncher$3 shows on subscribe.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import io.reactivex.functions.Action;

class PublicCourseLessonLauncher$2 implements Action {
    public final PublicCourseLessonLauncher launcher;

    public PublicCourseLessonLauncher$2(PublicCourseLessonLauncher publicCourseLessonLauncher) {
        this.launcher = publicCourseLessonLauncher;
    }

    @Override
    public final void run() {
        this.launcher.loadDialog.dismiss();
    }
}
