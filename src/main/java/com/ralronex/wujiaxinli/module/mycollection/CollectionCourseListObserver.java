/*
 * Keeps one collection list fragment's page in step with its view model, and does different work
 * depending on the kind it was built with. Kind 0 watches refresh requests by collection type,
 * kind 1 watches page status, and kinds 2 and above receive loaded items. The page number held in
 * the shared view model decides whether a result replaces the list or is appended to it. Resetting
 * that page to 1 in kind 0 is what makes the next data delivery clear the adapter first.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.mycollection.vm.CollectionViewModel;

import java.util.List;

public final class CollectionCourseListObserver implements Observer {

    public final int kind;
    public final CollectionCourseListFragment fragment;

    public CollectionCourseListObserver(CollectionCourseListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object r) {
        switch (kind) {
            case 0: {
                // reload from the first page when the refreshed type is this list's type
                Integer type = (Integer) r;
                CollectionViewModel viewModel = (CollectionViewModel) fragment.viewModel;
                // The incoming Integer is compared as text, so type 3 matches a colType of "3";
                // any other type leaves the list untouched.
                if (type.toString().equalsIgnoreCase(viewModel.colType)) {
                    // The page must be reset before afterViewInit runs, so the reload asks for the
                    // first page and the data branch then treats the result as a replacement.
                    viewModel.page = 1;
                    fragment.afterViewInit();
                }
                break;
            }
            case 1: {
                Integer state = (Integer) r;
                fragment.setPageStatus(state);
                // Only state 1 is handled further. On the first page the shown items are dropped;
                // on later pages status 4 replaces the status set just above, so existing items
                // stay visible.
                if (1 == state.intValue()) {
                    if (1 == ((CollectionViewModel) fragment.viewModel).page) {
                        fragment.adapter.getData().clear();
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        fragment.setPageStatus(4);
                    }
                    // Load-more is marked as failed in both page cases for state 1.
                    fragment.adapter.loadMoreFail();
                }
                // Refresh and load-more spinners are stopped for every state, not only state 1.
                CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
                break;
            }
            case 2: {
                List list = (List) r;
                CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
                CollectionViewModel viewModel = (CollectionViewModel) fragment.viewModel;
                // Page 1 means a fresh load: the adapter is emptied before adding. For example,
                // page 2 with three items appends them after the existing ones.
                if (1 == viewModel.page) {
                    fragment.adapter.setNewData(null);
                }
                if (list != null) {
                    fragment.adapter.getData().addAll(list);
                    fragment.adapter.notifyDataSetChanged();
                }
                // When the view model reports no more pages, the adapter is told that loading has
                // ended, and the current page is passed along.
                if (!viewModel.hasMore) {
                    CommonAdapterUtils.setLoadMoreEnd(fragment.adapter, viewModel.page);
                }
                break;
            }
            // Does the same work as kind 2, so every kind above 1 is treated as a data observer.
            default: {
                List list = (List) r;
                CommonAdapterUtils.finishRefreshAndLoadMore(fragment.refreshLayout, fragment.adapter);
                CollectionViewModel viewModel = (CollectionViewModel) fragment.viewModel;
                if (1 == viewModel.page) {
                    fragment.adapter.setNewData(null);
                }
                if (list != null) {
                    fragment.adapter.getData().addAll(list);
                    fragment.adapter.notifyDataSetChanged();
                }
                if (!viewModel.hasMore) {
                    CommonAdapterUtils.setLoadMoreEnd(fragment.adapter, viewModel.page);
                }
                break;
            }
        }
    }
}
