/*
 * Turns VIP payment results into toasts and follow-up work, and also supplies banner view holders.
 * On success it refreshes the user, posts a VIP status change, then either closes the activity or
 * reloads VIP info. A cancel result or any other result only shows a toast.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.text.TextUtils;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.dialog.BottomPayVerifyDialog;
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener;
import com.ralronex.wujiaxinli.module.vip.vm.VipViewModel;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public final class VipPayCallback implements BottomPayVerifyDialog.OnVerifyListener, CommonPayListener, MZHolderCreator {
    /**
     * 持有启动此实例的Activity的引用
     */
    public final NewBaseActivity activity;

    public VipPayCallback(final NewBaseActivity vipActivityR) {
        activity = vipActivityR;
    }


    @Override
    public void onPayResult(final String codeId, final String resultCode, final String msg) {
        // The result handling assumes the held activity is a VipActivity; any other activity type
        // fails this cast.
        VipActivity vipActivity = (VipActivity) activity;
        // "0000"：支付成功；"1000"：用户取消；其他：支付失败
        if (TextUtils.equals("0000", resultCode)) {
            ToastUtil.showToast(0, "支付成功");
            // The user refresh and the status event come before the finish-or-reload branch, so
            // observers learn of the new VIP status even when the activity closes.
            UserManagerQB.refreshUserInfo();
            EventModel.getInstance().isVipStatuesChange.postValue(Boolean.TRUE);
            // When extraFlag is set, the activity closes instead of reloading, so the view model
            // is not touched.
            if (vipActivity.extraFlag) {
                vipActivity.finish();
                return;
            }
            VipViewModel viewModel = vipActivity.vipViewModel;
            if (viewModel != null) {
                viewModel.loadVipInfo();
            }
            return;
        }
        // "1000" means the user cancelled, so nothing is refreshed; any code other than "0000" or
        // "1000" falls through to the failure toast.
        if (TextUtils.equals("1000", resultCode)) {
            ToastUtil.showToast(0, "用户取消");
            return;
        }
        ToastUtil.showToast(0, "支付失败");
    }

    @Override
    public MZViewHolder createViewHolder() {
        // Builds the holder as an inner class of the activity, so this path needs the held
        // activity to be a MemberLevelActivity.
        return (MZViewHolder) ((MemberLevelActivity) activity).new BannerViewHolder();
    }
}
