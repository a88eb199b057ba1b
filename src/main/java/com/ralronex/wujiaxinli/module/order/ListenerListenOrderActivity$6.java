/*
 * Empty completion hook passed to doOnTerminate of the count request.
 */
package com.ralronex.wujiaxinli.module.order;

import io.reactivex.functions.Action;

class ListenerListenOrderActivity$6 implements Action {
    @Override
    public final void run() {
    }
}
