/*
 * Handles the save outcome: the loading dialog is hidden on every value, and the fragment closes
 * only on true, so false leaves the picker open to try again.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import androidx.lifecycle.Observer;

class ListenerTimeLineChooseFragment$3 implements Observer<Boolean> {
    public final ListenerTimeLineChooseFragment fragment;

    public ListenerTimeLineChooseFragment$3(ListenerTimeLineChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        this.fragment.loadingDialog.dismiss();
        if (aBoolean.booleanValue()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
