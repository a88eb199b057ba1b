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
        MeditationListViewModel model = this.viewModel;
        if (data != null) {
            if(model.page >= data.getPages()) {
                model.hasMore = false;
            } else {
                model.hasMore = true;
            }
            if (data.getRecords() != null && data.getRecords().size() > 0) {
                // Status is set only for the first page. An empty later page just pushes null data
                // and keeps the existing status.
                if(1 == model.page) model.statusLiveData.setValue(4);
                model.dataLiveData.setValue(data.getRecords());
            } else {
                if(1 == model.page) model.statusLiveData.setValue(3);
                model.dataLiveData.setValue(null);
            }
            if(model.hasMore) model.page++;
        } else {
            // A null payload leaves hasMore unchanged here, unlike the teacher list subscriber.
            if(1 == model.page) model.statusLiveData.setValue(3);
            model.dataLiveData.setValue(null);
        }
    }

    @Override
    public final void handleError(ApiException ex) {
        this.viewModel.statusLiveData.setValue(1);
        ToastUtil.showToast(0, ex.message);
    }
}
