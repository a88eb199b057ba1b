/*
 * Called when loadTeacherDetail's request is subscribed; it adds the Disposable to the activity's
 * CompositeDisposable so that onDestroy can clear a pending request.
 */
package com.ralronex.wujiaxinli.module.listener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ListenerIntroductionLinkingActivity$5 implements Consumer {
    public final ListenerIntroductionLinkingActivity activity;

    public ListenerIntroductionLinkingActivity$5(ListenerIntroductionLinkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        activity.disposables.add((Disposable) obj);
    }
}
