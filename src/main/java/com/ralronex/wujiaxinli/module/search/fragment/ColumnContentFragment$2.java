/*
 * Receives the result of one column-list request on the main thread and updates the owning
 * fragment's list, paging and status views. It keeps the page number it asked for. On success it
 * commits that number to the fragment and uses it to choose between appending and replacing the
 * rows.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import java.util.List;

class ColumnContentFragment$2 extends CommonSubscriber<BaseEntity<TeacherListResultBean>> {
    public final ColumnContentFragment fragment;
    public final int page;

    public ColumnContentFragment$2(ColumnContentFragment columnContentFragment, int page) {
        fragment = columnContentFragment;
        this.page = page;
    }

    @Override
    public void handleSuccess(BaseEntity<TeacherListResultBean> baseEntity) {
        fragment.page = page;
        List<TeacherInfoBean> teacherList = baseEntity.getData().getRecords();
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore(true);
        // Load more stays on only after a full page. With the page size of 20 that loadPage sends,
        // 20 records keep it on and 13 turn it off.
        fragment.refreshLayout.setEnableLoadMore(teacherList.size() >= 20);

        // An empty page shows status 3 only when the list has nothing to show; otherwise status 4
        // is set and the existing rows stay.
        if (teacherList.isEmpty()) {
            if(fragment.adapter.getItemCount() <= 0) {
                fragment.setPageStatus(3);
            } else {
                fragment.setPageStatus(4);
            }
        } else {
            fragment.setPageStatus(4);
            // Pages after the first are appended, while page 1 replaces the list, so a refresh
            // drops earlier pages.
            if(fragment.page > 1) {
                fragment.adapter.addData(teacherList);
            } else {
                fragment.adapter.setNewData(teacherList);
            }
        }
    }

    @Override
    public void handleError(ApiException apiException) {
        // Status 1 appears only when the first page failed and nothing is listed; a failed later
        // page keeps the rows already shown.
        if(1 == fragment.page) {
            if(fragment.adapter.getItemCount() == 0) {
                fragment.setPageStatus(1);
            }
        }

        // loading is cleared here only when the adapter is empty, so the fragment's visibility
        // checks can start a first load again.
        if(fragment.adapter.getItemCount() <= 0){
            fragment.loading = false;
        }
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore(true);

        fragment.getContext();
        ToastUtil.showToast(0, apiException.message);
    }
}
