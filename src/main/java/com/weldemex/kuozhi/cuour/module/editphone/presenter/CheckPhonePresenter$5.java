/*
 * Termination action for the verification chain that does nothing.
 */
package com.weldemex.kuozhi.cuour.module.editphone.presenter;

import io.reactivex.functions.Action;

class CheckPhonePresenter$5 implements Action {

    @Override
    public void run() throws Exception {
    }
}
