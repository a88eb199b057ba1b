/*
 * Handles the response of one teacher search on the main thread. There is no paging, so a
 * non-empty result replaces the whole list, and both success and failure end the pull-to-refresh.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;

class SearchContentFragment$2 extends CommonSubscriber<BaseEntity<List<TeacherInfoBean>>> {
    public final SearchContentFragment fragment;

    public SearchContentFragment$2(SearchContentFragment searchContentFragment) {
        fragment = searchContentFragment;
    }

    @Override
    public void handleSuccess(BaseEntity<List<TeacherInfoBean>> baseEntity) {
        List<TeacherInfoBean> teacherList = baseEntity.getData();
        fragment.refreshLayout.finishRefresh();

        // An empty result leaves the previous rows in place; status 3 appears only when nothing
        // was listed before, status 4 otherwise.
        if (teacherList.isEmpty()) {
            if(fragment.adapter.getItemCount() <= 0) {
                fragment.setPageStatus(3);
            } else {
                fragment.setPageStatus(4);
            }
        } else {
            fragment.setPageStatus(4);
            fragment.adapter.setNewData(teacherList);
        }
    }

    @Override
    public void handleError(ApiException apiException) {
        // A failure shows status 1 only on an empty list; rows from an earlier search stay
        // visible, and the error message is still shown as a toast.
        if(fragment.adapter.getItemCount() == 0) {
            fragment.setPageStatus(1);
        }

        fragment.refreshLayout.finishRefresh();

        fragment.getContext();
        ToastUtil.showToast(0, apiException.message);
    }
}
