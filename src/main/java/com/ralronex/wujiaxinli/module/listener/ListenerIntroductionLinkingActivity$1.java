/*
 * Handles taps on child views inside a question row by opening the gallery on that question's
 * first image, if the row has any images.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.listener.adapter.QuestionListAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.QuestionInfo;

class ListenerIntroductionLinkingActivity$1 implements BaseQuickAdapter.OnItemChildClickListener {
    public final ListenerIntroductionLinkingActivity activity;

    public ListenerIntroductionLinkingActivity$1(ListenerIntroductionLinkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuestionListAdapter questionListAdapter = activity.questionListAdapter;
        if (questionListAdapter != null) {
            QuestionInfo questionInfo = (QuestionInfo) questionListAdapter.getItem(i);
            // A null item, a null image list or an empty list each end the tap with no effect;
            // when a question has three images, only the one at index 0 goes to the gallery.
            if (questionInfo == null || questionInfo.getImgList() == null || questionInfo.getImgList().size() <= 0) {
                return;
            }
            GalleryActivity.launch(activity, questionInfo.getImgList().get(0));
        }
    }
}
