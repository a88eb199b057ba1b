package com.baijiayun.liveshow.ui;

import androidx.lifecycle.Observer;

import com.baijiayun.liveshow.ui.chat.LiveShowChatFragment;
import com.baijiayun.liveshow.ui.mainvideopanel.LiveShowVideoFragment;
import com.baijiayun.liveuibase.devicetesting.DeviceTestingActivity;
import com.baijiayun.liveuibase.devicetesting.DeviceTestingViewModel;
import com.baijiayun.liveuibase.handsuplist.HandsUpListFragment;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;
import com.hyphenate.easecallkit.event.BaseEvent;
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendActivity;
import com.ralronex.wujiaxinli.module.fastrecommend.adapter.RecommendTeacherItemAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.tab.MeditationIntroduceFragment;
import com.ralronex.wujiaxinli.module.mymetal.MyMetalListFragment;
import com.ralronex.wujiaxinli.module.mymetal.vm.MyMetalViewModel;
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment;

import helpers.ListHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

// Lambda参数中的类为：
// 0: Pair
// 1: Boolean
// 2: Boolean
// 3: DeviceTestingViewModel.TestStep
// 4: List
// 5: BaseEvent
// 6: EaseCallUserInfo
// 7: List
// 8: BaseEntity
// 9: Boolean
// 10: CheckItemInfo
public final class LiveShowObserver implements Observer {
    /**
     * LiveData Observer shared by several screens. The target is held as Object and cast per case,
     * so it must be the class that case expects, or the first change throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public LiveShowObserver(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                LiveShowActivity.onTimeOutStateChanged((LiveShowActivity) this.target, (Pair) obj);
                return;
            case 1:
                LiveShowChatFragment.onNavigateToMainChanged((LiveShowChatFragment) this.target, (Boolean) obj);
                return;
            case 2:
                LiveShowVideoFragment.onNavigateToMain((LiveShowVideoFragment) this.target, (Boolean) obj);
                return;
            case 3:
                DeviceTestingActivity.onTestStepChanged((DeviceTestingActivity) this.target, (DeviceTestingViewModel.TestStep) obj);
                return;
            case 4:
                HandsUpListFragment.onHandsUpListChanged((HandsUpListFragment) this.target, (List) obj);
                return;
            case 5:
                EaseCallFloatWindow.c((EaseCallFloatWindow) this.target, (BaseEvent) obj);
                return;
            case 6:
                EaseMultipleVideoActivity.Y2((EaseMultipleVideoActivity) this.target, (EaseCallUserInfo) obj);
                return;
            case 7:
                FastRecommendActivity fastRecommendActivity = (FastRecommendActivity) this.target;
                List list = (List) obj;
                int i = FastRecommendActivity.INITIAL_STATE;
                fastRecommendActivity.setLoadingVisible(false);
                RecommendTeacherItemAdapter recommendTeacherItemAdapter = fastRecommendActivity.teacherAdapter;
                // The adapter's own item list is edited in place and then notifyDataSetChanged is
                // called, so the pager redraws from that same list object.
                ArrayList list2 = recommendTeacherItemAdapter.items;
                // Cleared first so each new emission replaces the items instead of piling onto the
                // old ones.
                list2.clear();
                // A single teacher is repeated so the pager can loop
                if (list != null && list.size() == 1) {
                    // Three copies of the one teacher fill the same slots that padding gives a
                    // longer list.
                    for (int i2 = 0; i2 < 3; i2++) {
                        list2.add((TeacherInfoBean) list.get(0));
                    }
                } else {
                    // Looping padding puts the last teacher in front and the first teacher at the
                    // end. For [A, B, C] the adapter holds [C, A, B, C, A], five items for three
                    // teachers.
                    list2.add((TeacherInfoBean) ListHelpers.getFromEnd(1, list));
                    list2.addAll(list);
                    list2.add((TeacherInfoBean) list.get(0));
                }
                recommendTeacherItemAdapter.notifyDataSetChanged();
                // Jumps to currentPage without animation, so the rebuilt list does not visibly
                // scroll.
                fastRecommendActivity.teacherPager.setCurrentItem(fastRecommendActivity.currentPage, false);
                return;
            case 8:
                MeditationIntroduceFragment meditationIntroduceFragment = (MeditationIntroduceFragment) this.target;
                BaseEntity baseEntity = (BaseEntity) obj;
                // Only a successful response that carries data shows the course intro. Any other
                // result is ignored without feedback.
                if (baseEntity.isSuccess() && baseEntity.getData() != null) {
                    meditationIntroduceFragment.showCourseIntro((CourseBean) baseEntity.getData());
                    return;
                }
                return;
            case 9:
                MyMetalListFragment myMetalListFragment = (MyMetalListFragment) this.target;
                Boolean bool = (Boolean) obj;
                ((MyMetalViewModel) myMetalListFragment.viewModel).page = 0;
                myMetalListFragment.afterViewInit();
                return;
            default:
                VideoCourseChapterListFragment videoCourseChapterListFragment = (VideoCourseChapterListFragment) this.target;
                CourseChapterAdapter.CheckItemInfo checkItemInfo = (CourseChapterAdapter.CheckItemInfo) obj;
                CourseChapterAdapter courseChapterAdapter = videoCourseChapterListFragment.chapterAdapter;
                // If the chapter adapter is not set yet, the checked item is dropped rather than
                // stored for later.
                if (courseChapterAdapter != null) {
                    courseChapterAdapter.checkedItemInfo = checkItemInfo;
                    courseChapterAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
