/*
 * Handles taps on coupon rows as a toggle: on the usable tab, a tap selects that row's coupon, and
 * a tap on the coupon already selected clears it. The dialog's listener is told the result.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

class CouponSelectionDialog$1 implements BaseQuickAdapter.OnItemClickListener {
    public final CouponSelectionDialog dialog;

    public CouponSelectionDialog$1(CouponSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tab index 1 is the unusable list, whose rows are shown for reference only and cannot be
        // chosen.
        if (1 != dialog.tabIndex) {
            CouponItemBean itemBean = (CouponItemBean) dialog.adapter.getItem(position);
            // Example: with coupon 7 selected, tapping 7 again sets the id to -1, redraws the
            // checkmarks and reports null.
            if (itemBean.getCouponId() == dialog.adapter.selectedCouponId) {
                dialog.adapter.selectedCouponId = -1;
                dialog.adapter.notifyDataSetChanged();
                if (null != dialog.listener2) {
                    dialog.listener2.onCouponSelected(null);
                }
            } else {
                dialog.adapter.selectedCouponId = itemBean.getCouponId();
                dialog.adapter.notifyDataSetChanged();
                if (null != dialog.listener2) {
                    dialog.listener2.onCouponSelected((CouponItemBean) dialog.adapter.getItem(position));
                }
            }
        }
    }
}
