/*
 * Terminate hook for the changeMobile chain; it does nothing when that request ends.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.functions.Action;

class UpdatePhonePresenter$2 implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
    }
}
