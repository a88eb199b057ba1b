/*
 * Passes each item and the stored function from the report dialog's submission stream to one of
 * two static handlers. Kind 0 goes to consumeSubmitError and any other kind to
 * consumeSubmitResult.
 */
package com.baijiayun.liveuibase.base;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ReportDialogConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public ReportDialogConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The item stays untyped here, so each handler casts or checks it as it needs.
        switch (this.kind) {
            case 0:
                LiveRoomActivity$showReportDialog$1.consumeSubmitError(obj, this.function);
                return;
            default:
                LiveRoomActivity$showReportDialog$1.consumeSubmitResult(obj, this.function);
                return;
        }
    }
}
