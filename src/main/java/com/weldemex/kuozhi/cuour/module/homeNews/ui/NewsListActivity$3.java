/*
 * Opens the news detail route for a tapped row, passing the article id as the int extra "id".
 * Position i indexes newsList, which stays aligned with the rows because the activity hands that
 * same list to the adapter.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsListActivity$3 implements BaseQuickAdapter.OnItemClickListener {

    public final NewsListActivity activity;

    public NewsListActivity$3(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ARouter.getInstance().build("/weldemex/news_detail").withInt("id", activity.newsList.get(i).getId()).navigation(activity.contextActivity);
    }
}
