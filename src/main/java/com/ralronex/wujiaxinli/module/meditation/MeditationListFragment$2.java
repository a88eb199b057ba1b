/*
 * Observes course list results. It stops the refresh and load-more indicators, then replaces the
 * adapter data on page 1 or appends it on later pages. A null list adds nothing. It marks
 * load-more as ended when the view model reports no more pages, and logs a page-load event.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;

import java.util.List;

class MeditationListFragment$2 implements Observer<List> {
    public final MeditationListFragment fragment;

    public MeditationListFragment$2(MeditationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List items) {
        CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
        if (1 == fragment.viewModel.page) {
            fragment.adapter.getData().clear();
        }
        if (null != items) {
            fragment.adapter.getData().addAll(items);
        }
        fragment.adapter.notifyDataSetChanged();
        if (!fragment.viewModel.hasMore) {
            CommonAdapterUtils.setLoadMoreEnd(fragment.adapter, fragment.viewModel.page);
        }
        // The reported flag makes the page-load event fire only once per fragment, not again for
        // later pages or refreshes.
        if (!fragment.reported) {
            fragment.reported = true;
            AnalyticsApi.trackEventWithPairs("psy_app_list_pageonload", "medi", new Pair<String, Object>("s_access_sku", fragment.dataType));
        }
    }
}
