/*
 * Handles the service price notice dialog's buttons: confirm only closes it, while cancel closes
 * it and opens the income settings route in the host activity.
 */
package com.ralronex.wujiaxinli.module.homemine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.commonlib.view.dialog.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.ServicePriceNoticeDialog;

class MainMineFragmentV2$5 implements BaseDialogFragment.OnclickListener {
    final MainMineFragmentV2 fragment;
    final ServicePriceNoticeDialog dialog;

    MainMineFragmentV2$5(MainMineFragmentV2 mainMineFragmentv2, ServicePriceNoticeDialog servicePriceNoticeDialog) {
        this.fragment = mainMineFragmentv2;
        this.dialog = servicePriceNoticeDialog;
    }

    @Override
    public void onConfirm() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw once the
        // activity has saved its state.
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        this.dialog.dismissAllowingStateLoss();
        ARouter.getInstance().build("/wujia/mine/incomesetting")
                .navigation(this.fragment.hostActivity);
    }
}
