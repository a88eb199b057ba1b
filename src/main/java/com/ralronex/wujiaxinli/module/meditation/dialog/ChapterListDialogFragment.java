/*
 * Bottom sheet that lists a course's chapters from the course detail view model it shares with the
 * host activity. initView builds the list and registers a ChapterListDialogCallback with
 * MusicEngine so the list follows the playing audio, and onDestroy removes it. Course data comes
 * from the view model's eventLiveData, either on each change or, in afterViewInit, from the value
 * it already holds. Chapter taps go through a second ChapterListDialogCallback, which plays the
 * chapter and closes the sheet.
 */
package com.ralronex.wujiaxinli.module.meditation.dialog;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ChapterListDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView closeView;

    public RecyclerView recyclerView;

    public CourseChapterAdapter adapter;

    public MeditationCourseDetailViewModel viewModel;

    public PageStatuesLayout statusLayout;

    /**
     * Id of the audio last seen playing, which the callback keeps so the list redraws only when it
     * changes. It starts null, so even a first state with no item ("") triggers one redraw.
     */
    public String playingAudioId;

    public ChapterListDialogCallback playerListener;

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_chapter_list;
    }

    @Override
    public final void initView(View view) {
        // Scoped to the activity, so it holds the same course the detail screen loaded rather than
        // a fresh instance.
        viewModel = ViewModelProviders.of(getActivity()).get(MeditationCourseDetailViewModel.class);
        viewModel.eventLiveData.observe(this, (Observer<BaseEntity>) this::renderCourse);

        closeView = view.findViewById(R.id.tv_close);
        statusLayout = view.findViewById(R.id.psl);
        recyclerView = view.findViewById(R.id.rv);

        closeView.setOnClickListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        adapter = new CourseChapterAdapter(new ArrayList<>());
        adapter.chapterClickListener = new ChapterListDialogCallback(this);
        adapter.isFlat = true;

        recyclerView.setAdapter(adapter);

        playerListener = new ChapterListDialogCallback(this);
        // Registered here and removed in onDestroy, so each registration is paired with one
        // removal.
        MusicEngine.addStateListener(playerListener);

        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        // Renders the data already in the LiveData, so the list fills even if no new event is
        // posted after the sheet opens.
        if (viewModel != null && viewModel.eventLiveData.getValue() != null) {
            renderCourse((BaseEntity) viewModel.eventLiveData.getValue());
        }
    }

    public final void renderCourse(BaseEntity baseEntity) {
        // Set before the success check, so the lock flag follows isPurchasable even when loading
        // failed.
        adapter.showLockIcon = viewModel.isPurchasable;
        if (baseEntity.isSuccess() && baseEntity.getData() != null) {
            CourseBean courseBean = (CourseBean) baseEntity.getData();
            if (courseBean != null) {
                adapter.currentCourseId = courseBean.getId();
                adapter.lastStudyChapterId = courseBean.getCurrentChapterId();

                List<ChapterGroup> chapterGroup = courseBean.getChapterGroup();
                // A non-empty group list replaces the adapter data and sets status 4. An empty one
                // sets status 3 and keeps whatever rows were shown before.
                if (chapterGroup.size() > 0) {
                    adapter.setNewData(chapterGroup);
                    if (statusLayout != null) {
                        statusLayout.setCurrentStatues(4);
                    }
                } else {
                    if (statusLayout != null) {
                        statusLayout.setCurrentStatues(3);
                    }
                }
            } else {
                // With no course, the rows are left unchanged and status 4 is set, the same as for
                // a failed response below.
                if (statusLayout != null) {
                    statusLayout.setCurrentStatues(4);
                }
            }
        } else {
            if (statusLayout != null) {
                statusLayout.setCurrentStatues(4);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismissAllowingStateLoss();
                break;
        }
        // Tracking runs after the switch for every click, the close button included.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Nulling the field makes a second onDestroy call skip the removal.
        if (playerListener != null) {
            MusicEngine.removeStateListener(playerListener);
            playerListener = null;
        }
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final float getWidthRatio() {
        return 1f;
    }

    public interface OnSpeedChangListener {
    }
}
