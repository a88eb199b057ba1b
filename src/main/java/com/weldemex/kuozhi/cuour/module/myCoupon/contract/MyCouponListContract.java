/*
 * Declares the coupon-list view and presenter interfaces; the view receives either a loaded
 * BaseEntity or an empty-state signal.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class MyCouponListContract {

    public interface IMyCouponListView extends IView {

        void showCouponList(BaseEntity baseEntity);

        void showEmptyView();
    }

    public interface IMyCouponListPresenter extends IPresenter {

    }
}
