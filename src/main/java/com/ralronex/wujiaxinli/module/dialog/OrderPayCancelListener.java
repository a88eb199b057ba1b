/*
 * Forwards cancellation of an OrderPayDialog, such as by the back key or an outside touch, to its
 * CancelAndConfirmListener, and does nothing when none is set.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.content.DialogInterface;

public final class OrderPayCancelListener implements DialogInterface.OnCancelListener {
    public final OrderPayDialog dialog;

    public OrderPayCancelListener(OrderPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        OrderPayDialog.CancelAndConfirmListener cancelAndConfirmListener = this.dialog.cancelAndConfirmListener;
        if (cancelAndConfirmListener != null) {
            cancelAndConfirmListener.cancel();
        }
    }
}
