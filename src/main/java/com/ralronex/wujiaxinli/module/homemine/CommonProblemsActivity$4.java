/*
 * No-op action passed to doOnTerminate in the problem list request.
 */
package com.ralronex.wujiaxinli.module.homemine;

import io.reactivex.functions.Action;

class CommonProblemsActivity$4 implements Action {
    public CommonProblemsActivity$4() {
    }

    @Override
    public final void run() {
    }
}
