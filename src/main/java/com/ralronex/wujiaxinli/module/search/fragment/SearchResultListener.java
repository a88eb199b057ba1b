/*
 * A single class serves as the click, exposure, refresh and load-more listener for
 * SearchContentFragmentV2. It holds only the fragment and reads its adapter, tabBean and
 * hostActivity when an event fires. Refresh and load-more both replay the ViewModel's cached
 * result through refreshSearchResults instead of asking for new data. Exposures are logged only
 * for teacher rows. Clicks branch on the row's view type and open the teacher detail screen, a web
 * view for tests, or the course screen.
 */
package com.ralronex.wujiaxinli.module.search.fragment;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.RecyclerViewExposureTracker;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchItemWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 搜索列表事件监听
 */
public final class SearchResultListener implements RecyclerViewExposureTracker.OnItemExposureListener,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    public final SearchContentFragmentV2 fragment;

    public SearchResultListener(SearchContentFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.refreshSearchResults();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshSearchResults();
    }

    @Override
    public void onItemExposed(int position) {
        // The null check covers positions for which the adapter returns no item.
        SearchItemWrapper data = (SearchItemWrapper) fragment.adapter.getItem(position);
        // Only type-0 wrappers that carry a TeacherInfoBean are reported; tests and courses are
        // skipped.
        if (data != null && data.getItemType() == 0 && data.getData() != null && data.getData() instanceof TeacherInfoBean) {
            TeacherInfoBean teacherInfoBean = (TeacherInfoBean) data.getData();
            String idText = teacherInfoBean.getId() + "";
            int haveThreeCourse = teacherInfoBean.getHaveThreeCourse();
            int haveFourCourse = teacherInfoBean.getHaveFourCourse();
            // position + 1 makes the reported rank start at 1, so the first row is sent as 1.
            AnalyticsApi.trackExposureBatch(AnalyticsApi.LocationType.SEARCH_RESULT, idText, haveThreeCourse, haveFourCourse, position + 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Branches on the adapter's view type; types outside 0 to 3 return without any action.
        int itemViewType = adapter.getItemViewType(position);
        switch (itemViewType) {
            case 0:// 老师
                SearchItemWrapper userItem = (SearchItemWrapper) fragment.adapter.getItem(position);
                TeacherInfoBean teacherInfoBean = (TeacherInfoBean) userItem.getData();
                // The flag is copied only when true, and it is written onto the bean held in the
                // adapter, so that item keeps it afterwards.
                if (fragment.tabBean != null && fragment.tabBean.isPairExercise()) {
                    teacherInfoBean.setPareExercised(fragment.tabBean.isPairExercise());
                }
                ActivityJumpUtils.jumpToTeacherDetail(fragment.hostActivity, teacherInfoBean);
                break;
            case 1:// 心理测评
                // Opens the "/wujia/jswebview" route with the test's URL as the "url" extra,
                // navigating from the fragment's context.
                LiveRoomHelper.buildPostcard("/wujia/jswebview")
                        .withString("url", ((TestBean) ((SearchItemWrapper) fragment.adapter.getItem(position)).getData()).getTestUrl())
                        .navigation(fragment.getContext());
                break;
            case 2:// 冥想课程
            case 3:// 正式课程
                CourseBean data1 = (CourseBean) ((SearchItemWrapper) fragment.adapter.getItem(position)).getData();
                // Writes 0 for meditation and 2 for formal courses onto the bean in the adapter
                // before jumping, so view type 3 gives 2.
                data1.setIndexTypeTmp(itemViewType == 2 ? 0 : 2);
                ActivityJumpUtils.jumpToCourse((fragment).hostActivity, data1);
                break;
            default:
                return;
        }

    }
}
