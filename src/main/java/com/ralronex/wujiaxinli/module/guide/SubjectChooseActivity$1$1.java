/*
 * Delayed task posted after a subject is picked; it sends the activity on to the main screen and
 * finishes it.
 */
package com.ralronex.wujiaxinli.module.guide;

class SubjectChooseActivity$1$1 implements Runnable {

    public final SubjectChooseActivity$1 listener;

    public SubjectChooseActivity$1$1(SubjectChooseActivity$1 itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public final void run() {
        this.listener.activity.goToMainAndFinish();
    }
}
