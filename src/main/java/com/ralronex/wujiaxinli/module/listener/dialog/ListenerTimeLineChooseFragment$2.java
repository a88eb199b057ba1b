/*
 * Empty observer the fragment attaches to the view model's event stream; unlike the other
 * observers, it keeps no fragment reference.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;

class ListenerTimeLineChooseFragment$2 implements Observer<BaseEntity> {
    public ListenerTimeLineChooseFragment$2() {
    }

    @Override
    public void onChanged(BaseEntity baseEntity) {
        // Events on this stream are ignored.
    }
}
