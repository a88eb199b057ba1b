/*
 * Builds a fixed list of two payment methods, types 2 and 3, each with an icon and a title. It
 * posts that list through the inherited dataLiveData without any request.
 */
package com.ralronex.wujiaxinli.module.order.vm;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.ArrayList;
import java.util.List;

public class PayViewModel extends BaseViewModel<PayListBean> {

    public final void loadPayList() {
        List<PayListBean> list = new ArrayList<>();
        PayListBean payListBean = new PayListBean();
        payListBean.setPayIcon(R.drawable.img_pay_wechat);
        payListBean.setPayTitle("微信支付");
        payListBean.setPayType(2);
        PayListBean payListBean1 = new PayListBean();
        payListBean1.setPayIcon(R.drawable.img_pay_ali);
        payListBean1.setPayTitle("支付宝支付");
        payListBean1.setPayType(3);
        list.add(payListBean);
        list.add(payListBean1);
        // postValue lets this run off the main thread; observers receive the list once it is
        // dispatched.
        dataLiveData.postValue(list);
    }
}
