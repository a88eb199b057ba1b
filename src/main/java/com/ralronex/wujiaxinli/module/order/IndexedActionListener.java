package com.ralronex.wujiaxinli.module.order;

import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.vm.VideoCourseDetailViewModel;
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment;

/**
 * Chapter clicks of a page's chapter list; index 4 is the video course's list, where a click asks
 * the page's view model to play the chapter (its source info is the video id).
 */
public final class IndexedActionListener implements CourseChapterAdapter.OnChapterClickListener {
    public final Object target;
    public final int index;

    public IndexedActionListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onChapterClick(Chapter chapter) {
        VideoCourseChapterListFragment fragment = (VideoCourseChapterListFragment) target;
        ((VideoCourseDetailViewModel) fragment.viewModel).requestPlay(chapter.getId(),
                Long.parseLong(chapter.getSourceInfo()), chapter.isAuditionStatus());
    }
}
