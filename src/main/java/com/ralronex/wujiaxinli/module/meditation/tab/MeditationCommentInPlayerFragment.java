/*
 * Fragment shown inside the player that hosts a MeditationCommentFragment as a child and pushes it
 * below the top of the screen. The container's top padding is set before the child is committed.
 * Every lifecycle override calls super first and then reports the event to FragmentTrackHelper.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralronex.common.utils.DisplayUtils;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.wujiaxinli.R;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public class MeditationCommentInPlayerFragment extends Fragment {
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_meditation_comment_in_player, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View commentContainer = view.findViewById(R.id.playerCommentContainer);
        int statusBarHeight = StatusBarUtilKt.getStatusBarHeight(requireContext());
        // The top padding is 44dp plus the status bar height, so the comments start below that
        // strip; left, right and bottom padding are set to zero.
        commentContainer.setPadding(0, DisplayUtils.dp2px(requireContext(), 44) + statusBarHeight, 0, 0);

        Fragment commentFragment = new MeditationCommentFragment();
        // The child gets this fragment's own arguments Bundle object, so whatever the caller put
        // in it reaches the comment list.
        commentFragment.setArguments(getArguments());
        // replace() clears whatever the container holds, so each pass here installs a fresh
        // comment fragment, even over one restored from saved state. commit() only schedules the
        // transaction.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.playerCommentContainer, commentFragment)
                .commit();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
