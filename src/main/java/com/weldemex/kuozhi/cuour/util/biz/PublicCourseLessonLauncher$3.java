/*
 * Shows the launcher's LoadDialog as soon as the lesson-detail request is subscribed;
 * PublicCourseLessonLauncher$2 dismisses it when the request terminates.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class PublicCourseLessonLauncher$3 implements Consumer {
    public final PublicCourseLessonLauncher launcher;

    public PublicCourseLessonLauncher$3(PublicCourseLessonLauncher publicCourseLessonLauncher) {
        this.launcher = publicCourseLessonLauncher;
    }

    @Override
    public final void accept(Object obj) {
        // doOnSubscribe delivers the subscription's Disposable, so this cast matches the value
        // received.
        Disposable disposable = (Disposable) obj;
        this.launcher.loadDialog.show();

    }
}
