/*
 * Base for fragments that inflate a layout from getLayoutId, run an optional init step, forward
 * lifecycle and visibility changes to FragmentTrackHelper, and unlink any EmojiPresenter on
 * destroy.
 */
package com.weldemex.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldemex.live.chat.emoji.EmojiPresenter;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

public abstract class BaseFragment extends Fragment {
    public View rootView;
    public EmojiPresenter emojiPresenter;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        rootView = inflater.inflate(getLayoutId(), container, false);
        init(savedInstanceState);
        return rootView;
    }

    public abstract int getLayoutId();

    /**
     * Does nothing by default; it runs after rootView is set, so an override can find views in it.
     */
    public void init(Bundle savedInstanceState){

    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }



    @Override
    public final void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(emojiPresenter!=null){
            // Clears the presenter's back reference before dropping it, so a presenter that
            // outlives the fragment no longer holds it.
            emojiPresenter.fragment = null;
            emojiPresenter = null;
        }
    }




}
