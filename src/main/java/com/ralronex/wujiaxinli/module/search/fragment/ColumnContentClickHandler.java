/*
 * Routes events from the teacher list of ColumnContentFragment. Pull-to-refresh resets the
 * fragment's page counter to 1 and reloads page 1. Load-more asks for the page after the current
 * one. A tap on a row, or on its status label or image, opens the teacher detail screen for that
 * position. The handler keeps no state beyond the fragment reference and reads page, adapter and
 * hostActivity from it only when an event fires.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ColumnContentClickHandler implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        OnRefreshListener, OnLoadMoreListener {

    public final ColumnContentFragment fragment;

    public ColumnContentClickHandler(ColumnContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the current one, so page 2 requests 3; this method itself never
        // writes page.
        fragment.loadPage(fragment.page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The counter is reset before loading, so a later load-more asks for page 2 and does not
        // continue from the old count.
        fragment.page = 1;
        fragment.loadPage(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to TeacherInfoBean, so the adapter must hold only teacher beans; any
        // other type throws ClassCastException here.
        ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.adapter.getItem(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only these two child ids react, both opening the same screen as a row tap; any other
        // child click does nothing.
        if (view.getId() == R.id.tv_teacher_status) {
            ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.adapter.getItem(position));
        } else if (view.getId() == R.id.iv_teacher_image) {
            ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, (TeacherInfoBean) fragment.adapter.getItem(position));

        }
    }
}
