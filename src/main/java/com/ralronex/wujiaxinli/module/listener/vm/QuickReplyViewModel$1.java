/*
 * Handles one page of quick replies. It updates the view model's hasMore flag from the page count
 * and sends the records to dataLiveData, or null when there are none. On success it sets
 * statusLiveData only for the first page, while an API error sets status 1 and shows a toast.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.mymetal.bean.PageBean;

import java.util.List;

class QuickReplyViewModel$1 extends CommonSubscriber<BaseEntity<PageBean<QuickReplyBean>>> {
    public final QuickReplyViewModel viewModel;
    public final int initialPage;
    public final int requestPage;

    public QuickReplyViewModel$1(QuickReplyViewModel quickReplyViewModel, int requestPage, int initialPage) {
        this.viewModel = quickReplyViewModel;
        this.requestPage = requestPage;
        this.initialPage = initialPage;
    }

    @Override
    public final void handleSuccess(BaseEntity<PageBean<QuickReplyBean>> quickReplyBeanBaseEntity) {
        PageBean<QuickReplyBean> quickReplyPageBean = quickReplyBeanBaseEntity.getData();
        if (quickReplyPageBean != null) {
            // hasMore compares the requested page with the total page count. For example, page 2
            // of 3 gives true, page 3 of 3 gives false, and a count of 0 gives false.
            viewModel.hasMore = requestPage < quickReplyPageBean.getPages();
            List<QuickReplyBean> quickReplies = quickReplyPageBean.getRecords();
            if (quickReplies != null && quickReplies.size() > 0) {
                // Status 4 or 3 is set only when requestPage is 1, so loading a later page, empty
                // or not, leaves the status from the first load in place.
                if (1 == requestPage) {
                    viewModel.statusLiveData.setValue(4);
                }
                viewModel.dataLiveData.setValue(quickReplies);
            } else {
                if (1 == requestPage) {
                    viewModel.statusLiveData.setValue(3);
                }
                viewModel.dataLiveData.setValue(null);
            }
        } else {
            // initialPage holds the same page number as requestPage, because both
            // constructor arguments receive requestPage.
            if (1 == initialPage) {
                viewModel.statusLiveData.setValue(3);
            }
            viewModel.dataLiveData.setValue(null);
        }
    }

    @Override
    public final void handleError(ApiException apiException) {
        // The error path leaves dataLiveData and hasMore untouched, so the list keeps what it
        // showed before.
        viewModel.statusLiveData.setValue(1);
        ToastUtil.showToast(0, apiException.message);
    }
}
