/*
 * Reacts to LiveData changes for two fragments, with the id choosing which fragment gets the
 * value. Id 8 shows a course introduction from a successful response; every other id marks a
 * chapter as checked in the fragment's adapter and redraws the list.
 */
package com.baijiayun.liveshow.ui;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationIntroduceFragment;
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment;

// Lambda参数中的类为：
// 8: BaseEntity
// 10: CheckItemInfo
public final class LiveShowObserver implements Observer {
    /**
     * LiveData Observer shared by two course screens. The target is held as Object and cast per
     * case, so it must be the class that case expects, or the first change throws
     * ClassCastException.
     */
    public final int id;
    public final Object target;

    public LiveShowObserver(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only 8 is an explicit case; any other id, including 10, takes the default branch.
        switch (this.id) {
            case 8:
                MeditationIntroduceFragment meditationIntroduceFragment = (MeditationIntroduceFragment) this.target;
                BaseEntity baseEntity = (BaseEntity) obj;
                // A failed or data-less response is dropped without effect. getData() is then cast
                // to CourseBean, which throws ClassCastException if the response carries another
                // type.
                if (baseEntity.isSuccess() && baseEntity.getData() != null) {
                    meditationIntroduceFragment.showCourseIntro((CourseBean) baseEntity.getData());
                    return;
                }
                return;
            default:
                VideoCourseChapterListFragment videoCourseChapterListFragment = (VideoCourseChapterListFragment) this.target;
                CourseChapterAdapter.CheckItemInfo checkItemInfo = (CourseChapterAdapter.CheckItemInfo) obj;
                // The adapter may not exist yet when a value arrives; in that case this change is
                // simply not applied.
                CourseChapterAdapter courseChapterAdapter = videoCourseChapterListFragment.chapterAdapter;
                if (courseChapterAdapter != null) {
                    courseChapterAdapter.checkedItem = checkItemInfo;
                    // notifyDataSetChanged tells the RecyclerView to rebind every visible row, not
                    // just the previously and newly checked ones.
                    courseChapterAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
