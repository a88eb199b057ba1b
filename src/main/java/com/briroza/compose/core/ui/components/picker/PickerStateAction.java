/*
 * A no-argument function whose work depends on kind. Kinds 0 and 1 close a picker by setting its
 * expanded state to false, and any other kind reads the first visible item index of a
 * LazyListState.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerStateAction implements Function0<Object> {
    /**
     * Despite its name, this holds a DatePickerStateImpl, a SingleColumnPickerStateImpl or a
     * LazyListState. invoke casts it according to kind, so an object of the wrong type throws
     * ClassCastException.
     */
    public final Object $expanded$delegate;
    public final int kind;

    public PickerStateAction(Object obj, int i) {
        this.kind = i;
        this.$expanded$delegate = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DatePickerStateImpl datePickerStateImpl = (DatePickerStateImpl) this.$expanded$delegate;
                datePickerStateImpl.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                SingleColumnPickerStateImpl singleColumnPickerStateImpl = (SingleColumnPickerStateImpl) this.$expanded$delegate;
                singleColumnPickerStateImpl.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Only this branch returns a real value, the boxed index; the other kinds return Unit.
            default:
                LazyListState lazyListState = (LazyListState) this.$expanded$delegate;
                return Integer.valueOf(lazyListState.getFirstVisibleItemIndex());
        }
    }
}
