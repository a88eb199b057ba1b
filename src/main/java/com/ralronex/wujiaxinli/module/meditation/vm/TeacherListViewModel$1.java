/*
 * Receives one page of the teacher list for TeacherListViewModel and writes the outcome into its
 * paging fields and LiveData.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

class TeacherListViewModel$1 extends CommonSubscriber<BaseEntity<TeacherListResultBean>> {
    public final TeacherListViewModel viewModel;

    public TeacherListViewModel$1(TeacherListViewModel model) {
        viewModel = model;
    }

    @Override
    public final void handleSuccess(BaseEntity<TeacherListResultBean> entity) {
        TeacherListResultBean data = entity.getData();
        if (data != null) {
            // Page 2 of 5 sets hasMore true; page 5 of 5 sets it false.
            if (viewModel.page >= data.getPages()) {
                viewModel.hasMore = false;
            } else {
                viewModel.hasMore = true;
            }
            if (data.getRecords() != null && data.getRecords().size() > 0) {
                // Status changes only on the first page; later pages only push their rows or null.
                if(1 == viewModel.page) viewModel.statusLiveData.setValue(4);
                viewModel.dataLiveData.setValue(data.getRecords());
            } else {
                if(1 == viewModel.page) viewModel.statusLiveData.setValue(3);
                viewModel.dataLiveData.setValue(null);
            }
            // Advancing only while more pages remain makes the next loadTeachers call fetch the
            // following page.
            if(viewModel.hasMore) viewModel.page++;
        } else {
            // With no body, hasMore is cleared and the result is treated as an empty page.
            viewModel.hasMore = false;
            if(1 == viewModel.page) viewModel.statusLiveData.setValue(3);
            viewModel.dataLiveData.setValue(null);
        }
    }

    @Override
    public final void handleError(ApiException ex) {
        // Any failure sets status 1 and shows the exception message.
        this.viewModel.statusLiveData.setValue(1);
        ToastUtil.showToast(0, ex.message);
    }
}
