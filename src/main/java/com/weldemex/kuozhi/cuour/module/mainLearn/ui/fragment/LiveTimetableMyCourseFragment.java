/*
 * Lists the user's courses in one page of a live-timetable pager and opens a course route when a
 * row is tapped. The presenter from createPresenter loads the courses after inflation, and the
 * results come back through showCourse, which swaps the adapter data or shows the no-data state.
 * refreshCourses shows a network-error state instead. viewPager and position must be set before
 * createView runs so that the page registers its root view.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.ESAutoHeightViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyCourseRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.MyCourseContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.MyCoursePresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.CommonUtil;

import java.util.ArrayList;

/**
 * <pre>
 *   Description  : 直播课程表我的课程Fragment
 * </pre>
 */
public class LiveTimetableMyCourseFragment extends BaseToolbarFragment<MyCoursePresenter> implements MyCourseContract.IMyCourseView  {
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MyCourseRecyAdapter adapter;
    /**
     * Backing list given to the adapter. showCourse replaces this reference with the loaded list
     * rather than filling it.
     */
    public ArrayList<MyCourseBean> courses = new ArrayList<>();

    /**
     * Key under which createView stores the root view in viewPager.pageViews. Set it together with
     * viewPager before the view is created.
     */
    public int position = 0;
    public ESAutoHeightViewPager viewPager;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent, so the pager attaches it; this same view is
        // the one that gets registered.
        View rootView = inflater.inflate(R.layout.fragment_recycler_learn,
                viewGroup, false);
        // 将页面视图登记到ViewPager
        if (viewPager != null){
            viewPager.pageViews.put(position,rootView);
        }
        return rootView;
    }

    @Override
    public final void onViewInflated() {
        // Without a presenter nothing loads; otherwise the results arrive later in showCourse or
        // refreshCourses.
        if (presenter != null) {
            presenter.loadMyCourses();
        }
    }

    @Override
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Turned off so the list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Divider 1 dp thick in the es_divider colour; dpToPx converts the size for the screen
        // density.
        recyclerView.addItemDecoration(new LinearSpacingDivider(
                hostActivity,
                CommonUtil.dpToPx(hostActivity, 1.0F),
                getResources().getColor(R.color.es_divider)));
        adapter = new MyCourseRecyAdapter(R.layout.item_learn_mycourse, courses);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCourseBean course = (MyCourseBean) adapter.getItem(position);
                // Only a course set whose show type equals the video label opens the video route;
                // any other type, including null, opens the general route. Both routes pass the
                // course id and the set title.
                if ("视频".equals(course.getCourseSet().getShowType())) {
                    LiveRoomHelper.buildPostcard("/weldemex/course/give/video")
                            .withInt("id", course.getId())
                            .withString("courseName", course.getCourseSet().getTitle())
                            .navigation(attachedActivity);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/course/give")
                            .withInt("id", course.getId())
                            .withString("courseName", course.getCourseSet().getTitle())
                            .navigation(attachedActivity);
                }
            }
        });

    }

    @Override
    public final IPresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    public final void showCourse(BaseEntity<MyCourseBean> baseEntity) {
        // A non-empty list replaces the rows and hides the empty layout. An empty list keeps any
        // earlier rows and sets the no-data state.
        if(baseEntity.getData().getCourses().size()>0){
            courses = baseEntity.getData().getCourses();
            adapter.setNewData(courses);
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final void refreshCourses() {
        // The current rows are left in place; only the empty layout switches to the network-error
        // state.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showMessage(String message) {

    }

}
