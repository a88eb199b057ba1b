/*
 * Routes events from the teacher list of SearchContentFragment. Pull-to-refresh reruns the teacher
 * search with the fragment's current keyword. A tap on a row, its status label or its image opens
 * the teacher detail screen for that position. There is no load-more handling, and the only state
 * held is the fragment reference, whose keyword, adapter and hostActivity are read when an event
 * fires.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SearchContentClickHandler implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        OnRefreshListener {

    public final SearchContentFragment fragment;

    public SearchContentClickHandler(SearchContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Refresh repeats the whole search for the same keyword instead of paging.
        fragment.searchTeachers(fragment.keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every adapter item to be a TeacherInfoBean.
        ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.adapter.getItem(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the status label and the image are handled; other child ids fall through and do
        // nothing.
        if (view.getId() == R.id.tv_teacher_status) {
            ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.adapter.getItem(position));
        } else if (view.getId() == R.id.iv_teacher_image) {
            ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.adapter.getItem(position));

        }
    }
}
