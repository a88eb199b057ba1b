/*
 * Closes an action sheet: each invoke sets the captured state's isVisible value to FALSE and
 * returns Unit, so it fits a no-argument callback slot.
 */
package com.briroza.compose.core.ui.components.actionsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSheetDismissLambda implements Function0 {
    public final ActionSheetStateImpl $state;

    public ActionSheetDismissLambda(ActionSheetStateImpl actionSheetStateImpl) {
        this.$state = actionSheetStateImpl;
    }

    @Override
    public final Object invoke() {
        this.$state.isVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
