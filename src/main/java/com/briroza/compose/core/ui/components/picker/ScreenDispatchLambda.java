/*
 * Dispatches by kind to one of eleven composables that take only a Composer and change flags,
 * spread over several feature packages. Kinds 0 through 9 each have their own case, and any other
 * value runs JFLogoContent. Only kind and $$changed are stored, so each instance can only repeat a
 * call that has no other arguments.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.briroza.compose.core.ui.components.popup.PopupKt;
import com.briroza.compose.core.ui.components2.CalendarKt;
import com.ralronex.course.ui.orders.ClassroomOrdersScreenKt;
import com.ralronex.invoice.InvoiceAppKt;
import com.ralronex.listener.ui.listener.ListenerHomePageScreenKt;
import com.ralronex.listener.ui.qualification.UploadCertificateScreenKt;
import com.ralronex.qbbenefit.ui.databoard.DataBoardScreenKt;
import com.ralronex.qbinvoice.ui.history.InvoiceHistoryPagerScreenKt;
import com.ralronex.userauth.ui.loginjf.LoginJFScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    public final int kind;
    public final int $$changed;

    /**
     * The constructor takes changed first and kind second, the reverse of the field declarations.
     * Passing them in the wrong order selects a different composable.
     */
    public ScreenDispatchLambda(int changed, int kind) {
        this.kind = kind;
        this.$$changed = changed;
    }

    /**
     * Each case casts the first argument to Composer and unboxes the second only to discard it. It
     * then passes $$changed, with its lowest bit set, through updateChangedFlags, so the outcome
     * is the same for any incoming int.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                PickerKt.PickerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).intValue();
                PopupKt.PopupPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) changed).intValue();
                CalendarKt.weekDaysBar(composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) changed).intValue();
                ClassroomOrdersScreenKt.ClassroomOrdersScreen(composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) changed).intValue();
                InvoiceAppKt.invoiceApp(composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) changed).intValue();
                ListenerHomePageScreenKt.guaranteeBar(composer6, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) changed).intValue();
                UploadCertificateScreenKt.qualificationTips(composer7, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) changed).intValue();
                DataBoardScreenKt.ziXunTitle(composer8, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) changed).intValue();
                // This InvoiceApp is written with its full package name because a different
                // InvoiceAppKt is already imported and used for case 4.
                com.ralronex.qbinvoice.InvoiceAppKt.InvoiceApp(composer9, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) changed).intValue();
                InvoiceHistoryPagerScreenKt.InvoiceHistoryPagerScreen(composer10, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 to 9, negatives included, falls here.
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) changed).intValue();
                LoginJFScreenKt.JFLogoContent(composer11, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
