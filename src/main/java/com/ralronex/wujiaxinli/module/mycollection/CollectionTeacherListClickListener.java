/*
 * Handles taps and load-more requests for the collected-teacher list of one fragment. A tap on a
 * row and a tap on a child view of that row both open the same detail screen for the item at that
 * position. The id is converted to a string and the IM id is passed with a false flag. A load-more
 * request goes back through the fragment's afterViewInit, so paging follows whatever state that
 * method reads.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

public final class CollectionTeacherListClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public final CollectionTeacherListFragment fragment;

    public CollectionTeacherListClickListener(CollectionTeacherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's adapter rather than the adapter argument, so both
        // must refer to the same list.
        TeacherInfoBean infoBean = (TeacherInfoBean) fragment.adapter.getItem(position);
        ActivityJumpUtils.jumpToListenerDetail(fragment.hostActivity, infoBean.getId() + "", infoBean.getTeaImId(), false);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        TeacherInfoBean infoBean = (TeacherInfoBean) fragment.adapter.getItem(position);
        ActivityJumpUtils.jumpToListenerDetail(fragment.hostActivity, infoBean.getId() + "", infoBean.getTeaImId(), false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the initial loading path for further pages instead of a separate load-more
        // method.
        fragment.afterViewInit();
    }
}
