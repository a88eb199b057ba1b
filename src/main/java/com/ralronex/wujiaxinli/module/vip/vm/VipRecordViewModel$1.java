/*
 * Applies one page of membership records to the view model's paging state and its live data.
 * statusLiveData codes are set only for the first page.
 */
package com.ralronex.wujiaxinli.module.vip.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.vip.bean.VipRecordListResponse;

class VipRecordViewModel$1 extends CommonSubscriber<BaseEntity<VipRecordListResponse>> {

    public final VipRecordViewModel viewModel;

    public VipRecordViewModel$1(VipRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handleError(ApiException e) {
        // page is not advanced on error, so the next load asks for the same page again.
        viewModel.statusLiveData.setValue(1);
        ToastUtil.showToast(0, e.apiMessage);
    }

    @Override
    public final void handleSuccess(BaseEntity<VipRecordListResponse> result) {
        if (null != result.getData()) {
            int currentPage = viewModel.page;

            // More pages remain until the current page reaches the last one.
            viewModel.hasMore = currentPage < result.getData().getPages();


            if (null != result.getData().getRecords()
                    && result.getData().getRecords().size() > 0) {
                // Only the first page changes the status; later pages just push their records, or
                // null when empty.
                if (1 == viewModel.page) {
                    viewModel.statusLiveData.setValue(4);
                }
                viewModel.dataLiveData.setValue(result.getData().getRecords());
            } else {
                if (1 == viewModel.page) {
                    viewModel.statusLiveData.setValue(3);
                }
                viewModel.dataLiveData.setValue(null);
            }

            if (viewModel.hasMore) viewModel.page++;


        } else {
            if (1 == viewModel.page) {
                viewModel.statusLiveData.setValue(3);
            }
            viewModel.dataLiveData.setValue(null);
        }
    }
}
