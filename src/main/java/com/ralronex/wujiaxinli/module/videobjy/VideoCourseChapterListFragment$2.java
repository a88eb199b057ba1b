/*
 * Reacts to a status event without reading its value. It sets page status 3 when the chapter
 * adapter holds no items and 4 when it does, then ends refresh and load-more on the fragment's
 * layout.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;

class VideoCourseChapterListFragment$2 implements Observer {

    public final VideoCourseChapterListFragment fragment;

    public VideoCourseChapterListFragment$2(VideoCourseChapterListFragment videoCourseChapterListFragment) {
        this.fragment = videoCourseChapterListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A null adapter list and an empty one are both treated as the empty page.
        if (this.fragment.chapterAdapter.getData() == null || this.fragment.chapterAdapter.getData().size() <= 0) {
            this.fragment.setPageStatus(3);
        } else {
            this.fragment.setPageStatus(4);
        }
        CommonAdapterUtils.finishRefreshAndLoadMore(this.fragment.refreshLayout, this.fragment.chapterAdapter);
    }
}
