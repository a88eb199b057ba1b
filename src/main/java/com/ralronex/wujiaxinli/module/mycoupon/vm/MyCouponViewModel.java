/*
 * Rebuilds the coupon tab list from the two counts. It empties the current list, adds a usable tab
 * with type "0" and an unusable tab with type "1", titles each with its count, and posts the list.
 */
package com.ralronex.wujiaxinli.module.mycoupon.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

import java.util.ArrayList;
import java.util.List;

public class MyCouponViewModel extends BaseViewModel<CouponTabBean> {

    public void updateTabTitles(Integer[] tabCounts, int sourceType) {
        // A null array or fewer than two counts leaves the tabs untouched.
        if (tabCounts == null || tabCounts.length < 2) return;

        final NoStickyLiveData rawTabs = dataLiveData;
        List<CouponTabBean> currentTabs = (List<CouponTabBean>) rawTabs.getValue();
        if (currentTabs == null) currentTabs = new ArrayList<>();
        currentTabs.clear(); // 🎯 必须清空旧数据

        // 添加可用优惠券Tab
        currentTabs.add(new CouponTabBean(
                "可用优惠券 (" + tabCounts[0] + ")",
                "0",
                sourceType
        ));

        // 添加不可用优惠券Tab
        currentTabs.add(new CouponTabBean(
                "不可用优惠券 (" + tabCounts[1] + ")",
                "1",
                sourceType
        ));

        // When a list already existed, the same list object is posted again.
        rawTabs.postValue(currentTabs);
    }
}
