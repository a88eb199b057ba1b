/*
 * Adapts the Rx Consumer interface to a boolean callback. It casts each value to Boolean and
 * forwards it to a static handler, so a non-Boolean emission throws ClassCastException.
 */
package com.baijiayun.groupclassui.window.coursewaremanage;

import io.reactivex.functions.Consumer;

public final class BooleanConsumer implements Consumer {
    @Override
    public final void accept(final Object value) {
        CourseManageWindow$2.onBooleanResult((Boolean) value);
    }
}
