/*
 * Handles clicks on an image row's delete control: it removes that row from the essay image
 * adapter and records the click for analytics.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final QuestionHomeworkEssayWidget.ImageAdapter adapter;
    public final BaseViewHolder holder;

    public DeleteImageClickListener(QuestionHomeworkEssayWidget.ImageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so it stays correct after earlier rows were removed.
        adapter.remove(this.holder.getAdapterPosition());
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
