/*
 * Receives one page of the course list for MeditationListViewModel and writes the outcome back
 * into its paging fields and LiveData.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;

class MeditationListViewModel$1 extends CommonSubscriber<BaseEntity<CourseListResultBean>> {
    public final MeditationListViewModel viewModel;

    public MeditationListViewModel$1(MeditationListViewModel model) {
        viewModel = model;
    }

    @Override
    public final void handleSuccess(BaseEntity<CourseListResultBean> entity) {
        CourseListResultBean data = entity.getData();
        if (data != null) {
            // hasMore compares the requested page with the server's page count: page 3 of 3 gives
            // false, page 2 of 3 gives true.
            if(viewModel.page >= data.getPages()) {
                viewModel.hasMore = false;
            } else {
                viewModel.hasMore = true;
            }
            if (data.getRecords() != null && data.getRecords().size() > 0) {
                // Status is set only for the first page; later pages just deliver their rows.
                if(1 == viewModel.page) viewModel.statusLiveData.setValue(4);
                viewModel.dataLiveData.setValue(data.getRecords());
            } else {
                if(1 == viewModel.page) viewModel.statusLiveData.setValue(3);
                viewModel.dataLiveData.setValue(null);
            }
            // page advances only when more pages remain, so the next request asks for the
            // following page.
            if(viewModel.hasMore) viewModel.page++;
        } else {
            // A missing body is handled like an empty page, and hasMore keeps its previous value.
            if(1 == viewModel.page) viewModel.statusLiveData.setValue(3);
            viewModel.dataLiveData.setValue(null);
        }
    }

    @Override
    public final void handleError(ApiException ex) {
        // Any failure sets status 1 whatever the page, then shows the exception message.
        this.viewModel.statusLiveData.setValue(1);
        ToastUtil.showToast(0, ex.message);
    }
}
