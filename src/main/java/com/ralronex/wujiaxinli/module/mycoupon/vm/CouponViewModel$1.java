/*
 * Handles the coupon list response on the main thread by updating the owning view model's page
 * number, more-data flag, tab counts and live data. On the first page it also publishes the usable
 * and unusable totals and a page status: 4 when records exist, 3 when none. Later pages only push
 * their records or null. An error sets status 1 and shows the exception message as a toast.
 */
package com.ralronex.wujiaxinli.module.mycoupon.vm;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;

class CouponViewModel$1 extends CommonSubscriber<BaseEntity<CouponListResultBean>> {
    /**
     * This is the owning view model, whose page counter, flags and live data this subscriber reads
     * and writes.
     */
    public final CouponViewModel viewModel;

    @Override
    public void handleSuccess(BaseEntity<CouponListResultBean> baseEntity) {
        CouponListResultBean data = baseEntity.getData();
        CouponListResultBean.RecordsBean result = data.getCouponList();
        if (result != null) {
            int currentPage = this.viewModel.page;
            MutableLiveData dataLiveData = this.viewModel.dataLiveData;
            MutableLiveData couponLiveData = this.viewModel.couponLiveData;
            MutableLiveData statusLiveData = this.viewModel.statusLiveData;
            // The shared two-slot array is written in place and posted as the same object, with
            // slot 0 for usable and slot 1 for unusable.
            Integer[] tabCounts = this.viewModel.tabCounts;
            boolean more = false;
            // hasMore is true only while the current page is below the total, e.g. page 2 of 5
            // gives true and page 5 of 5 gives false.
            if (currentPage < result.getPages()) {
                more = true;
            }
            viewModel.hasMore = more;
            if (result.getRecords() != null && result.getRecords().size() > 0) {
                if (1 == this.viewModel.page) {
                    // 如果有数据,代表正常展示
                    statusLiveData.setValue(4);
                    tabCounts[0] = data.getTotalCanUseCount();
                    tabCounts[1] = data.getTotalCanNoUseCount();
                    couponLiveData.postValue(tabCounts);
                }
                dataLiveData.setValue(result.getRecords());
            } else {
                // 第一次获取数据就校验了空,其他加载更多的时候并没有每次都校验是否为空
                if (1 == this.viewModel.page) {
                    tabCounts[0] = data.getTotalCanUseCount();
                    tabCounts[1] = data.getTotalCanNoUseCount();
                    couponLiveData.postValue(tabCounts);
                    statusLiveData.setValue(3);
                }
                dataLiveData.setValue(null);
            }
            // The page advances only after a full response that has more pages. With page 2 of 5
            // the next fetch asks for page 3, while at 5 of 5 it stays put.
            if (this.viewModel.hasMore) {
                this.viewModel.page++;
                return;
            }
            return;
        }
        // A missing record container is treated like an empty list, and hasMore keeps its earlier
        // value.
        int currentPage2 = this.viewModel.page;
        Integer[] tabCounts2 = this.viewModel.tabCounts;
        if (1 == currentPage2) {
            tabCounts2[0] = data.getTotalCanUseCount();
            tabCounts2[1] = data.getTotalCanNoUseCount();
            this.viewModel.couponLiveData.postValue(tabCounts2);
            this.viewModel.statusLiveData.setValue(3);
        }
        this.viewModel.dataLiveData.setValue(null);
    }

    @Override
    public void handleError(ApiException ex) {
        this.viewModel.statusLiveData.setValue(1);
        ToastUtil.showToast(0, ex.message);
    }

    public CouponViewModel$1(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
