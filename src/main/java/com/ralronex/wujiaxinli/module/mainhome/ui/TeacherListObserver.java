/*
 * Applies two kinds of updates to RecommendListFragmentV3, chosen by typ. Type 0 answers a
 * list-refresh event by clearing the adapter and, when the fragment is resumed, reloading page 1
 * through refreshIfEmpty. Type 1, and any other value, handles a teacher-list response. It records
 * that page's teacher ids for the next request, replaces or appends rows depending on the
 * fragment's pageNum, and sets the load-more footer against the total page count.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import java.util.List;

public final class TeacherListObserver implements Observer {
    public final int typ;
    public final RecommendListFragmentV3 fragment;

    public TeacherListObserver(RecommendListFragmentV3 recommendListFragmentV3, int type) {
        this.typ = type;
        this.fragment =recommendListFragmentV3;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.typ) {
            case 0:
                // Clearing first makes refreshIfEmpty see zero rows; a fragment that is not
                // resumed reloads later through onResume or onHiddenChanged.
                fragment.teacherAdapter.setNewData(null);
                if (fragment.isResumed()) {
                    fragment.refreshIfEmpty();
                }
                break;
            case 1:
            default:
                BaseEntity<TeacherListResultBean> baseEntity = (BaseEntity<TeacherListResultBean>) data;
                List<Integer> tids = fragment.teacherIds;
                if (baseEntity.isSuccess()) {
                    TeacherListResultBean resultBean = baseEntity.getData();
                    List<TeacherInfoBean> records = resultBean.getRecords();
                    // The ids are replaced only when records is non-null, so a null page keeps the
                    // previous ids.
                    if (records != null) {
                        tids.clear();
                        for (TeacherInfoBean record : records) {
                            tids.add(record.getId());
                        }
                    }

                    // Page 1 replaces the whole list and sets status 4 when rows exist or 3 when
                    // none do; later pages append.
                    if (fragment.pageNum == 1) {
                        fragment.teacherAdapter.setNewData(records);
                        fragment.setPageStatus(records != null && records.size() > 0 ? 4 : 3);
                    } else if (records != null) {
                        fragment.teacherAdapter.addData(records);
                    }

                    // For example, pageNum 2 of 3 pages keeps load-more open, while pageNum 3 of 3
                    // ends it.
                    if (fragment.pageNum < resultBean.getPages()) {
                        fragment.teacherAdapter.loadMoreComplete();
                    } else {
                        fragment.teacherAdapter.loadMoreEnd();
                    }

                } else {
                    ToastUtil.showToast(0, baseEntity.getMessage());
                    // A failed later page is asked for again on retry, as onLoadMoreRequested
                    // increments pageNum before each request.
                    if (fragment.pageNum > 1) {
                        fragment.pageNum--;
                        fragment.teacherAdapter.loadMoreFail();
                    }
                    // Status 1 is set only when nothing is shown, so a failed later page keeps the
                    // rows already loaded.
                    if (fragment.teacherAdapter.getItemCount() == 0) {
                        fragment.setPageStatus(1);
                    }
                }
                break;
        }
    }
}
