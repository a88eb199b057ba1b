/*
 * Shows a toast on a stored ToastState for whatever ToastData the caller passes in. The switch has
 * seventeen branches, cases 0 to 15 plus default, and each makes the same show call. The variant
 * number is stored but has no effect on the result.
 */
package com.ralronex.invoice.ui.make;

import com.briroza.compose.core.data.ToastData;
import com.briroza.compose.core.ui.components.toast.ToastState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MakeInvoiceToastHandler implements Function1 {
    /**
     * Any int is accepted; values outside 0 to 15 reach the default branch, which behaves the
     * same.
     */
    public final int variant;
    /**
     * Held by reference, so every variant shows its toast through this one state.
     */
    public final ToastState toastState;

    public MakeInvoiceToastHandler(ToastState toastState, int variant) {
        this.variant = variant;
        this.toastState = toastState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a ToastData, or the cast throws ClassCastException. A null
                // argument throws before show is reached, because its fields are read first.
                // show(ToastData) passes its title, icon, duration and mask on unchanged.
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 1:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 2:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 3:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 4:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 5:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 6:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 7:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 8:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 9:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 10:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 11:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 12:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 13:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 14:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            case 15:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
            // Covers every variant above 15 or below 0.
            default:
                this.toastState.show((ToastData) obj);
                return Unit.INSTANCE;
        }
    }
}
