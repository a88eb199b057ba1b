package com.ralronex.wujiaxinli.module.meditation.tab;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The comment list's child-click handler; it keeps the fragment whose adapter CommentRefreshTask
 * redraws.
 */
public abstract class CommentFragmentCallback implements BaseQuickAdapter.OnItemChildClickListener {
    public final MeditationCommentFragment fragment;

    public CommentFragmentCallback(MeditationCommentFragment fragment) {
        this.fragment = fragment;
    }
}
