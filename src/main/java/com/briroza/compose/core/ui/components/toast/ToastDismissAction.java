/*
 * Hides a toast by writing false into the visible state of the ToastStateImpl it was built with.
 * It reads nothing and returns Unit.
 */
package com.briroza.compose.core.ui.components.toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastDismissAction implements Function0 {
    public final ToastStateImpl toastState;

    public ToastDismissAction(ToastStateImpl toastStateImpl) {
        this.toastState = toastStateImpl;
    }

    @Override
    public final Object invoke() {
        this.toastState.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
