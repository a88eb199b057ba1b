/*
 * Subscribe hook for the changeMobile chain; it takes the Disposable without handing it to the
 * presenter's addDisposable.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UpdatePhonePresenter$3 implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
    }
}
