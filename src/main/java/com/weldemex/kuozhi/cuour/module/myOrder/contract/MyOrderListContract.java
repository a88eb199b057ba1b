/*
 * Pairs the order list presenter and view interfaces; the view receives a BaseEntity of
 * MyOrderBean through showOrders, or a showLoadError call when loading fails.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;

public class MyOrderListContract {
    public interface IMyOrderListPresenter extends IPresenter {
    }

    public interface IMyOrderListView extends IView {
        void showOrders(BaseEntity<MyOrderBean> data);

        void showLoadError();
    }
}
