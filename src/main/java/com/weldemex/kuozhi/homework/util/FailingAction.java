/*
 * RxJava Action whose run always throws a NullPointerException.
 */
package com.weldemex.kuozhi.homework.util;

import io.reactivex.functions.Action;

class FailingAction implements Action {
    @Override
    public void run() {
        throw new NullPointerException();
    }
}
