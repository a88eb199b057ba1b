package com.ralronex.wujiaxinli.module.vip.vm;

import io.reactivex.functions.Action;

/**
 * Terminate action for loadVipInfo. It is kept as an empty hook.
 */
class VipViewModel$2 implements Action {


    @Override
    public final void run() {
        // Nothing to do when the request terminates.
    }

    public VipViewModel$2() {}
}
