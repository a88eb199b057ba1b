package com.ralronex.invoice.ui.make;

import com.briroza.compose.core.data.ToastData;
import com.briroza.compose.core.ui.components.toast.ToastState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a toast from the ToastData it is given. All seventeen branches are identical, so the
 * variant has no effect on behaviour, and any value, including those above 16, gives the same
 * result.
 */
public final class MakeInvoiceToastHandler implements Function1 {
    public final int variant;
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
                ToastData toastData = (ToastData) obj;
                // show(ToastData) passes its title, icon, duration and mask on unchanged.
                this.toastState.show(toastData);
                return Unit.INSTANCE;
            case 1:
                ToastData toastData2 = (ToastData) obj;
                this.toastState.show(toastData2);
                return Unit.INSTANCE;
            case 2:
                ToastData toastData3 = (ToastData) obj;
                this.toastState.show(toastData3);
                return Unit.INSTANCE;
            case 3:
                ToastData toastData4 = (ToastData) obj;
                this.toastState.show(toastData4);
                return Unit.INSTANCE;
            case 4:
                ToastData toastData5 = (ToastData) obj;
                this.toastState.show(toastData5);
                return Unit.INSTANCE;
            case 5:
                ToastData toastData6 = (ToastData) obj;
                this.toastState.show(toastData6);
                return Unit.INSTANCE;
            case 6:
                ToastData toastData7 = (ToastData) obj;
                this.toastState.show(toastData7);
                return Unit.INSTANCE;
            case 7:
                ToastData toastData8 = (ToastData) obj;
                this.toastState.show(toastData8);
                return Unit.INSTANCE;
            case 8:
                ToastData toastData9 = (ToastData) obj;
                this.toastState.show(toastData9);
                return Unit.INSTANCE;
            case 9:
                ToastData toastData10 = (ToastData) obj;
                this.toastState.show(toastData10);
                return Unit.INSTANCE;
            case 10:
                ToastData toastData11 = (ToastData) obj;
                this.toastState.show(toastData11);
                return Unit.INSTANCE;
            case 11:
                ToastData toastData12 = (ToastData) obj;
                this.toastState.show(toastData12);
                return Unit.INSTANCE;
            case 12:
                ToastData toastData13 = (ToastData) obj;
                this.toastState.show(toastData13);
                return Unit.INSTANCE;
            case 13:
                ToastData toastData14 = (ToastData) obj;
                this.toastState.show(toastData14);
                return Unit.INSTANCE;
            case 14:
                ToastData toastData15 = (ToastData) obj;
                this.toastState.show(toastData15);
                return Unit.INSTANCE;
            case 15:
                ToastData toastData16 = (ToastData) obj;
                this.toastState.show(toastData16);
                return Unit.INSTANCE;
            // The default covers variant 16 and anything larger. A change to how toasts are shown
            // must be made in every branch, or toasts will differ by variant.
            default:
                ToastData toastData17 = (ToastData) obj;
                this.toastState.show(toastData17);
                return Unit.INSTANCE;
        }
    }
}
