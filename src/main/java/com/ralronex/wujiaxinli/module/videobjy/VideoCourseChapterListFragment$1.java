/*
 * Keeps the chapter list in step with each course-detail result. It first copies the view model's
 * locked flag onto the adapter and ends any refresh or load-more in progress. On a successful
 * response with data, it opens the first chapter group and hands the groups to the adapter. It
 * picks page status 4 when there are groups and 3 when the list is empty. Load-more is closed from
 * the view model's page whether or not the request succeeded.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.vm.VideoCourseDetailViewModel;

import java.util.List;

class VideoCourseChapterListFragment$1 implements Observer {

    public final VideoCourseChapterListFragment fragment;

    public VideoCourseChapterListFragment$1(VideoCourseChapterListFragment videoCourseChapterListFragment) {
        this.fragment = videoCourseChapterListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;
        // The lock flag is set before setNewData, so the rows bound from the new data already see
        // the current locked state.
        this.fragment.chapterAdapter.showLockIcon = ((VideoCourseDetailViewModel) this.fragment.viewModel).locked;
        CommonAdapterUtils.finishRefreshAndLoadMore(this.fragment.refreshLayout, this.fragment.chapterAdapter);
        if (baseEntity.isSuccess() && baseEntity.getData() != null) {
            CourseBean courseBean = (CourseBean) baseEntity.getData();
            if (courseBean != null) {
                List<ChapterGroup> chapterGroupList = courseBean.getChapterGroup();
                if (chapterGroupList.size() > 0) {
                    // Only the first group starts open. Any other group keeps whatever expand
                    // state its bean carries.
                    chapterGroupList.get(0).setExpand(true);
                    this.fragment.setPageStatus(4);
                } else {
                    this.fragment.setPageStatus(3);
                }
                this.fragment.chapterAdapter.setNewData(chapterGroupList);
            }
        }
        // This runs on failure too, so the load-more footer is settled even when no new data
        // arrived.
        CommonAdapterUtils.setLoadMoreEnd(this.fragment.chapterAdapter, ((VideoCourseDetailViewModel) this.fragment.viewModel).page);
    }
}
