/*
 * Opens the detail screen for a tapped row. It passes the id of the classList entry at the tapped
 * position as the "id" extra, which the detail screen reads on start.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

class HomeHotClassListActivity$1 implements BaseQuickAdapter.OnItemClickListener {
    public final HomeHotClassListActivity activity;

    public HomeHotClassListActivity$1(HomeHotClassListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int adapterPosition) {
        // The position indexes classList directly, which works because the activity always hands
        // that same list to the adapter.
        LiveRoomHelper.buildPostcard("/weldemex/hot_class_detail").withInt("id", this.activity.classList.get(adapterPosition).getId()).navigation(this.activity.contextActivity);
    }
}
