/*
 * Connects the chapter list dialog to the player: a chapter click plays that chapter and closes
 * the dialog, and a change of playing audio redraws the list.
 */
package com.ralronex.wujiaxinli.module.meditation.dialog;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.player.model.AudioItem;
import com.ralronex.player.model.PlayerUiState;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.model.MusicEngine;

import java.util.Objects;

public final class ChapterListDialogCallback implements CourseChapterAdapter.OnChapterClickListener, MusicEngine.StateListener {

    public final ChapterListDialogFragment fragment;

    public ChapterListDialogCallback(ChapterListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(PlayerUiState ui) {
        // Events can arrive after the fragment is detached or before initView has built the
        // adapter, and both cases are ignored.
        if (!fragment.isAdded() || fragment.adapter == null) return;
        AudioItem item = ui.getCurrentItem();
        // No current item maps to "", so a switch from "a" to nothing refreshes once, while
        // repeated states for "a" do not.
        String newAudioId = item != null ? item.getId() : "";
        // Refresh the list only when the playing audio changes
        if (!Objects.equals(newAudioId, fragment.playingAudioId)) {
            fragment.playingAudioId = newAudioId;
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChapterClick(Chapter chapter) {
        // On a course that must be bought, only audition chapters play, and any other click shows
        // a toast and stops here.
        if (fragment.viewModel.isPurchasable && !chapter.isAuditionStatus()) {
            fragment.requireContext();
            ToastUtil.showToast(0, "请购买后收听");
            return;
        }
        int chapterId = chapter.getId();
        MusicEngine.INSTANCE.getCoursePlayer().playChapter(chapterId);
        fragment.dismissAllowingStateLoss();
    }
}
