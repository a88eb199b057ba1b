/*
 * Shows a course's chapter groups from the activity-scoped MeditationCourseDetailViewModel and
 * tracks which audio item the course player is playing. setupLayoutManager builds the adapter and
 * registers a player-state listener with MusicEngine, and onDestroy removes it. Course results
 * arrive through eventLiveData: afterViewInit applies one already held, and the observer set in
 * initData applies later ones. handleCourseResult then fills the adapter and sets the page status.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.weldemex.kuozhi.cuour.module.signIn.ui.SwitchingCallbackAdapter;
import com.google.android.exoplayer2.extractor.flac.a_2;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.player.model.AudioItem;
import com.ralronex.player.model.PlayerUiState;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;
import com.ralronex.wujiaxinli.module.meditation.vm.MeditationCourseDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeditationChapterListFragment extends BaseListFragment<MeditationCourseDetailViewModel> {
    public CourseChapterAdapter adapter;

    /**
     * Id of the current audio item as last seen, or an empty string when no item is current. It is
     * null until the first state update.
     */
    public String playingAudioId;
    /**
     * Kept so onDestroy can unregister this exact instance from MusicEngine.
     */
    public SwitchingCallbackAdapter musicStateListener;


    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        // The cast assumes the parent supplies MarginLayoutParams and throws ClassCastException
        // otherwise. Equal 15 dp side margins inset the whole list.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.recyclerView.getLayoutParams();
        int space = DisplayUtils.dp2px(hostActivity, 15f);
        layoutParams.leftMargin = space;
        layoutParams.rightMargin = space;
        // Starts empty; handleCourseResult supplies the chapter groups.
        adapter = new CourseChapterAdapter(new ArrayList());

        adapter.chapterClickListener = new a_2(23);

        // All chapter groups arrive in one result, so paging stays off.
        adapter.setEnableLoadMore(false);

        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);

        musicStateListener = new SwitchingCallbackAdapter(this, 27);
        MusicEngine.addStateListener(musicStateListener);
        // Applies the player's current state right after registering, so the playing row is marked
        // without waiting for the next state change.
        onPlayerStateChanged(MusicEngine.INSTANCE.getCoursePlayer().getState());
    }

    /**
     * Does nothing until the fragment is attached and the adapter exists. For example, if "a1" was
     * playing and a state with no current item arrives, the id becomes "", which differs, so every
     * row rebinds. A repeated "a1" causes no redraw. Objects.equals also handles the initial null.
     */
    public final void onPlayerStateChanged(PlayerUiState state) {
        if ((isAdded() && adapter != null)) {
            AudioItem currentItem = state.getCurrentItem();
            String currentAudioId = "";
            if (currentItem != null) {
                currentAudioId = currentItem.getId();
            }
            if (!Objects.equals(currentAudioId, playingAudioId)) {
                playingAudioId = currentAudioId;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to the activity, so this fragment and MeditationCommentFragment share one
        // instance and its LiveData.
        return ViewModelProviders.of(getActivity()).get(MeditationCourseDetailViewModel.class);
    }


    @Override
    public final void afterViewInit() {
        // Applies a course result the view model already holds, so the list fills without waiting
        // for a new emission.
        if (null != viewModel)
            if (((MeditationCourseDetailViewModel) viewModel).eventLiveData.getValue() != null)
                handleCourseResult((BaseEntity) ((MeditationCourseDetailViewModel) viewModel).eventLiveData.getValue());

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            getArguments().getInt("data", 0);
        }
    }

    @Override
    public final void initData() {
        EventModel eventModel = EventModel.getInstance();

        // Both study-progress events use MeditationChapterObserver, each given this fragment and a
        // different int.
        eventModel.lastStudyChapterId.observe(this, new MeditationChapterObserver(this, 0));
        eventModel.chapterStudyDone.observe(this, new MeditationChapterObserver(this, 1));
        eventModel.isUserCollectionStatuesChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {

            }
        });

        ((MeditationCourseDetailViewModel) viewModel).eventLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object bean) {
                handleCourseResult((BaseEntity) bean);
            }
        });
        ((MeditationCourseDetailViewModel) viewModel).statusLiveData.observe(this, new Observer<Integer>() {
            // The status value itself is ignored. The page gets status 4 when the adapter has rows
            // and 3 when it has none, and then refresh and load-more stop.
            @Override
            public void onChanged(Integer status) {
                if (null != adapter.getData() && adapter.getData().size() > 0) {
                    setPageStatus(4);
                } else {
                    setPageStatus(3);
                }
                CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
            }
        });
    }


    /**
     * Stops the refresh and load-more indicators before looking at the result. A failed response
     * or null data leaves the list untouched. Otherwise the first group is expanded before
     * setNewData, so it shows opened. The adapter learns the course id and the last studied
     * chapter, and an empty group list gives status 3 with an empty adapter.
     */
    public final void handleCourseResult(BaseEntity bean) {
        // The lock-icon flag follows the view model's isPurchasable value at the time each result
        // arrives.
        adapter.showLockIcon = ((MeditationCourseDetailViewModel) viewModel).isPurchasable;
        CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, adapter);
        if (bean.isSuccess() && bean.getData() != null) {
            CourseBean data = (CourseBean) bean.getData();
            if (data != null) {
                List<ChapterGroup> chapterGroup = data.getChapterGroup();
                if (chapterGroup.size() > 0) {
                    chapterGroup.get(0).setExpand(true);
                    adapter.currentCourseId = (data.getId());
                    adapter.lastStudyChapterId = (data.getCurrentChapterId());
                    setPageStatus(4);
                } else {
                    setPageStatus(3);
                }
                adapter.setNewData(chapterGroup);
            }
        }
        // Runs for every result, success or not, using the view model's current page.
        CommonAdapterUtils.setLoadMoreEnd(adapter, ((MeditationCourseDetailViewModel) viewModel).page);
    }


    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
    }

    /**
     * Unregisters the listener so MusicEngine stops calling this fragment, and clears the field so
     * a second call does nothing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (musicStateListener != null) {
            MusicEngine.removeStateListener(musicStateListener);
            musicStateListener = null;
        }
    }
}
