package com.ralronex.wujiaxinli.module.vip.vm;

import io.reactivex.functions.Action;

/**
 * Terminate action for requestMemberLevel. It is kept as an empty hook.
 */
class MemberLevelViewModel$5 implements Action {


    @Override
    public final void run() {
        // Nothing to do when the request terminates.
    }

    public MemberLevelViewModel$5() {}
}
