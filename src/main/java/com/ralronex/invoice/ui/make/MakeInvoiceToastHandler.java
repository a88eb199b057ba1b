package com.ralronex.invoice.ui.make;

import com.briroza.compose.core.data.ToastData;
import com.briroza.compose.core.ui.components.toast.ToastState;
import com.ralronex.course.ui.orders.UiHelper;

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

    public MakeInvoiceToastHandler(ToastState toastState, int i) {
        this.variant = i;
        this.toastState = toastState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a ToastData, or the cast throws ClassCastException. A null
                // argument throws before show is reached, because its fields are read first.
                ToastData toastData = (ToastData) obj;
                // The title comes from UiHelper.requireToastTitle. Icon, duration and mask are
                // passed to show unchanged and in that order.
                this.toastState.show(UiHelper.requireToastTitle(toastData, "it"), toastData.getIcon(), toastData.getDuration_UwyO8pc(), toastData.getMask());
                return Unit.INSTANCE;
            case 1:
                ToastData toastData2 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData2, "it"), toastData2.getIcon(), toastData2.getDuration_UwyO8pc(), toastData2.getMask());
                return Unit.INSTANCE;
            case 2:
                ToastData toastData3 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData3, "it"), toastData3.getIcon(), toastData3.getDuration_UwyO8pc(), toastData3.getMask());
                return Unit.INSTANCE;
            case 3:
                ToastData toastData4 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData4, "it"), toastData4.getIcon(), toastData4.getDuration_UwyO8pc(), toastData4.getMask());
                return Unit.INSTANCE;
            case 4:
                ToastData toastData5 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData5, "it"), toastData5.getIcon(), toastData5.getDuration_UwyO8pc(), toastData5.getMask());
                return Unit.INSTANCE;
            case 5:
                ToastData toastData6 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData6, "it"), toastData6.getIcon(), toastData6.getDuration_UwyO8pc(), toastData6.getMask());
                return Unit.INSTANCE;
            case 6:
                ToastData toastData7 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData7, "it"), toastData7.getIcon(), toastData7.getDuration_UwyO8pc(), toastData7.getMask());
                return Unit.INSTANCE;
            case 7:
                ToastData toastData8 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData8, "it"), toastData8.getIcon(), toastData8.getDuration_UwyO8pc(), toastData8.getMask());
                return Unit.INSTANCE;
            case 8:
                ToastData toastData9 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData9, "it"), toastData9.getIcon(), toastData9.getDuration_UwyO8pc(), toastData9.getMask());
                return Unit.INSTANCE;
            case 9:
                ToastData toastData10 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData10, "it"), toastData10.getIcon(), toastData10.getDuration_UwyO8pc(), toastData10.getMask());
                return Unit.INSTANCE;
            case 10:
                ToastData toastData11 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData11, "it"), toastData11.getIcon(), toastData11.getDuration_UwyO8pc(), toastData11.getMask());
                return Unit.INSTANCE;
            case 11:
                ToastData toastData12 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData12, "it"), toastData12.getIcon(), toastData12.getDuration_UwyO8pc(), toastData12.getMask());
                return Unit.INSTANCE;
            case 12:
                ToastData toastData13 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData13, "it"), toastData13.getIcon(), toastData13.getDuration_UwyO8pc(), toastData13.getMask());
                return Unit.INSTANCE;
            case 13:
                ToastData toastData14 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData14, "it"), toastData14.getIcon(), toastData14.getDuration_UwyO8pc(), toastData14.getMask());
                return Unit.INSTANCE;
            case 14:
                ToastData toastData15 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData15, "it"), toastData15.getIcon(), toastData15.getDuration_UwyO8pc(), toastData15.getMask());
                return Unit.INSTANCE;
            case 15:
                ToastData toastData16 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData16, "it"), toastData16.getIcon(), toastData16.getDuration_UwyO8pc(), toastData16.getMask());
                return Unit.INSTANCE;
            // The default covers variant 16 and anything larger. A change to how toasts are shown
            // must be made in every branch, or toasts will differ by variant.
            default:
                ToastData toastData17 = (ToastData) obj;
                this.toastState.show(UiHelper.requireToastTitle(toastData17, "it"), toastData17.getIcon(), toastData17.getDuration_UwyO8pc(), toastData17.getMask());
                return Unit.INSTANCE;
        }
    }
}
