/*
 * Handles the result of submitting the SMS code in the pay-verify dialog. On failure, it only
 * shows the server message. On success, it shows a toast, closes the verify dialog and, if a
 * VipPayCallback holder exists, resumes the purchase on its VipActivity. It builds a PayParam from
 * the selected price item and starts payment through the CommonPayUtils singleton.
 */
package com.ralronex.wujiaxinli.module.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.pay.CommonPayUtils;
import com.ralronex.wujiaxinli.module.vip.VipActivity;
import com.ralronex.wujiaxinli.module.vip.VipPayCallback;
import com.ralronex.wujiaxinli.module.vip.adapter.VipPriceAdapter;
import com.ralronex.wujiaxinli.module.vip.bean.GoodsInfosBean;

class BottomPayVerifyDialog$3 extends CommonSubscriber<BaseEntity> {
    public final BottomPayVerifyDialog dialog;

    public BottomPayVerifyDialog$3(BottomPayVerifyDialog bottomPayVerifyDialog) {
        this.dialog = bottomPayVerifyDialog;
    }

    @Override
    public final void handleError(ApiException apiException) {
        this.dialog.getContext();
        ToastUtil.showToast(0, apiException.message);
    }

    @Override
    public final void handleSuccess(BaseEntity baseEntity) {
        this.dialog.getContext();
        ToastUtil.showToast(0, "验证成功");
        this.dialog.dismissAllowingStateLoss();
        // Null means the dialog was opened without a pending VIP purchase, so nothing is resumed.
        VipPayCallback vipPayCallback = this.dialog.vipHolder;
        if (vipPayCallback != null) {
            // The callback's activity is cast directly, so it must be a VipActivity or this throws
            // ClassCastException.
            VipActivity vipActivity = (VipActivity) vipPayCallback.activity;
            BaseQuickAdapter baseQuickAdapter = vipActivity.priceAdapter;
            // With no price item at the selected position there is nothing to pay for, so success only
            // closes the dialog.
            if (baseQuickAdapter != null && baseQuickAdapter.getData() != null && vipActivity.priceAdapter.getData().size() > vipActivity.priceAdapter.selectedPosition) {
                CommonPayUtils instance = CommonPayUtils.getInstance();
                VipPayCallback vipPayCallback2 = new VipPayCallback(vipActivity);
                // The singleton's listener is replaced before startPay so the payment result
                // reaches a callback bound to this VipActivity.
                instance.listener = vipPayCallback2;
                VipPriceAdapter vipPriceAdapter = vipActivity.priceAdapter;
                GoodsInfosBean item = (GoodsInfosBean) vipPriceAdapter.getItem(vipPriceAdapter.selectedPosition);
                CommonPayUtils payUtils = CommonPayUtils.getInstance();
                PayParam payParam = new PayParam();
                // The selected item maps goods id to subject, card id to order number, discount
                // price to amount and coupon id to body. The ids are turned into text by string
                // concatenation.
                payParam.subject = "" + item.getGoodsId();
                payParam.orderNo = "" + item.getCardId();
                payParam.amount = item.getDiscountPrice();
                payParam.body = item.getCouponId();
                payUtils.startPay(vipActivity, payParam);
            }
        }
    }
}
