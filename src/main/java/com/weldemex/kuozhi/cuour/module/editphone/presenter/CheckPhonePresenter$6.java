/*
 * Subscription hook for the verification chain that ignores the Disposable it receives.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CheckPhonePresenter$6 implements Consumer<Disposable> {

    @Override
    public void accept(final Disposable disposable) throws Exception {
    }
}
