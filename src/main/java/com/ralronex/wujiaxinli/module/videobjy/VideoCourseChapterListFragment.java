/*
 * Shows the chapter list of a video course, using the VideoCourseDetailViewModel that belongs to
 * the host activity. setupLayoutManager pads the list and builds chapterAdapter, afterViewInit
 * asks for the course detail, and initData registers three observers: course results go to $1,
 * status events to $2, and chapter checks to a LiveShowObserver. Both $1 and $2 dereference
 * chapterAdapter, so the adapter must exist before either LiveData delivers a value.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.baijiayun.liveshow.ui.LiveShowObserver;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.vm.VideoCourseDetailViewModel;
import com.ralronex.wujiaxinli.module.order.IndexedActionListener;

import java.util.ArrayList;

/**
 * <p>视频课程章节列表的Fragment.<br/>
 */
public class VideoCourseChapterListFragment extends BaseListFragment<VideoCourseDetailViewModel> {
    /**
     * Created in setupLayoutManager and read directly by the $1 and $2 observers.
     */
    public CourseChapterAdapter chapterAdapter;

    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // The 15dp side padding is converted to pixels for the current screen density.
        int sizePx = DisplayUtils.dp2px(hostActivity, 15.0f);
        recyclerView.setPadding(sizePx, 0, sizePx, 0);
        this.chapterAdapter = new CourseChapterAdapter(new ArrayList<>());
        this.chapterAdapter.chapterClickListener = new IndexedActionListener(this, 4);
        recyclerView.setAdapter(this.chapterAdapter);
        // Load-more stays off while the loaded chapters do not fill the visible page.
        this.chapterAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to the activity, so this fragment and any other fragment of the
        // same activity get one shared view model and its LiveData.
        return (VideoCourseDetailViewModel) ViewModelProviders.of(getActivity()).get(VideoCourseDetailViewModel.class);
    }

    @Override
    public final void afterViewInit() {
        // The loaded result is delivered through eventLiveData to the observer registered in
        // initData.
        if (this.viewModel != null) {
            ((VideoCourseDetailViewModel) this.viewModel).loadCourseDetail();
        }
    }

    @Override
    public final void initData() {
        ((VideoCourseDetailViewModel) this.viewModel).eventLiveData.observe(this, new VideoCourseChapterListFragment$1(this));
        ((VideoCourseDetailViewModel) this.viewModel).statusLiveData.observe(this, new VideoCourseChapterListFragment$2(this));
        ((VideoCourseDetailViewModel) this.viewModel).chapterCheckEvent.observe(this, new LiveShowObserver(this, 10));
    }
}
