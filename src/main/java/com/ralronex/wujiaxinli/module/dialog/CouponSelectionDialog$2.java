/*
 * Receives each coupon lookup result from the view model and caches it on the dialog. On success
 * it labels both tabs with their counts and shows the usable list; on failure it shows the
 * response message as a toast.
 */
package com.ralronex.wujiaxinli.module.dialog;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;

class CouponSelectionDialog$2 implements Observer {
    public final CouponSelectionDialog dialog;

    public CouponSelectionDialog$2(CouponSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseEntity teacherUseCouponResultBeanBaseEntity = (BaseEntity) obj;

        // The data is stored before the success check, so a failed response also replaces the
        // cached result that tab clicks read.
        dialog.couponResult = (TeacherUseCouponResultBean) teacherUseCouponResultBeanBaseEntity.getData();
        if (teacherUseCouponResultBeanBaseEntity.isSuccess() && teacherUseCouponResultBeanBaseEntity.getData() != null) {
            // 下面换成可使用的优惠券
            int canUseCount = 0;
            int noUseCount = 0;
            if (dialog.couponResult.getCanUseCouponList() != null && dialog.couponResult.getCanUseCouponList().size() > 0) {
                canUseCount = dialog.couponResult.getCanUseCouponList().size();
            }
            if (dialog.couponResult.getNoUseCouponList() != null && dialog.couponResult.getNoUseCouponList().size() > 0) {
                noUseCount = dialog.couponResult.getNoUseCouponList().size();
            }

            // Items whose isPareExercise() is true get the 练习券 labels; a missing price item falls
            // back to the 优惠券 labels.
            if (null == dialog.priceItem || !dialog.priceItem.isPareExercise()) {
                dialog.tabAvailableText.setText("可用优惠券（" + canUseCount + "）");
                dialog.tabUnavailableText.setText("不可用优惠券（" + noUseCount + "）");
            } else {
                dialog.tabAvailableText.setText("可用练习券（" + canUseCount + "）");
                dialog.tabUnavailableText.setText("不可用练习券（" + noUseCount + "）");
            }

            // Checkboxes are switched on here because the adapter starts with them hidden until
            // data arrives.
            dialog.adapter.checkBoxVisible = true;
            dialog.showCouponList(dialog.couponResult.getCanUseCouponList());
        } else {
            dialog.statusLayout.setCurrentStatues(4);
            dialog.getContext();
            ToastUtil.showToast(0, teacherUseCouponResultBeanBaseEntity.getMessage());
        }
    }
}
