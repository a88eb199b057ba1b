/*
 * Runs a delayed step of the pay page. Index 0 starts payment, either at once on the preset
 * channel or through the channel-picker dialog, and any other index shows the payment-failed
 * dialog. The page posts it 500 ms after setting up its views and after a "2003" result without
 * balance use.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.os.Bundle;

import com.ralronex.wujiaxinli.module.dialog.OrderPayDialog;
import com.ralronex.wujiaxinli.module.dialog.PayParam;
import com.ralronex.wujiaxinli.module.pay.vm.CommonPayViewModel;

public final class DelayedPayRunnable implements Runnable {
    public final int index;
    public final CommonPayActivity activity;

    public DelayedPayRunnable(CommonPayActivity commonPayActivity, int index) {
        this.index = index;
        this.activity = commonPayActivity;
    }

    @Override
    public final void run() {
        // A page destroyed before this ran, to be made again, leaves it to the new page's own run.
        if (activity.isDestroyed()) {
            return;
        }
        switch (index) {
            case 0: {
                PayParam payParam = CommonPayUtils.getInstance().payParam;
                if (payParam != null) {
                    // directPay skips the picker and pays with the channel already on the params.
                    if (payParam.directPay) {
                        activity.payWithChannel(payParam.payType);
                    } else {
                        CommonPayViewModel viewModel = activity.viewModel;
                        // payDialogShown lives in the ViewModel, so the picker is not shown again
                        // when recreation reruns this runnable; the one that the fragment manager
                        // restored gets its listener again.
                        OrderPayDialog dialog = (OrderPayDialog) activity.getSupportFragmentManager().findFragmentByTag("OrderPayDialog");
                        // Goes on when a restored picker exists or none has been shown yet; a
                        // picker that was shown and then dismissed matches neither, so nothing
                        // happens.
                        if (viewModel != null && (dialog != null || !viewModel.payDialogShown)) {
                            if (dialog == null) {
                                dialog = new OrderPayDialog();
                                Bundle bundle = new Bundle();
                                // The params travel as a serialized argument so that a restored
                                // picker still has them.
                                bundle.putSerializable("data", payParam);
                                dialog.setArguments(bundle);
                            }
                            dialog.cancelAndConfirmListener = new OrderPayDialog.CancelAndConfirmListener() {
                                @Override
                                public final void onConfirm(int payType) {
                                    activity.payWithChannel(payType);
                                }

                                @Override
                                public final void cancel() {
                                    // Closing the picker counts as a user cancel with "1000".
                                    activity.finishWithResult("1000", "用户取消");
                                }
                            };
                            // A restored picker is already on screen, so only a new one is shown
                            // and the flag set.
                            if (!viewModel.payDialogShown) {
                                dialog.show(activity.getSupportFragmentManager(), "OrderPayDialog");
                                activity.viewModel.payDialogShown = true;
                            }
                        }
                    }
                }
                return;
            }
            default:
                activity.payFailDialog.show(activity.getSupportFragmentManager(), ":PayFailDialog");
        }
    }
}
