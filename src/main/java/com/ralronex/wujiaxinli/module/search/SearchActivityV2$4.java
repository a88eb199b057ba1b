/*
 * Handles the hot-keyword response on the main thread by showing or hiding the hot-keyword section
 * of the activity's HotKeyLayout. A non-empty list goes to the layout's adapter, and the title and
 * flow layout become visible. handleError does nothing, so a failed request leaves the section as
 * it was.
 */
package com.ralronex.wujiaxinli.module.search;

import android.view.View;

import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;

import java.util.List;

class SearchActivityV2$4 extends CommonSubscriber<SearchHotBean> {

    public final SearchActivityV2 activity;

    public SearchActivityV2$4(SearchActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(ApiException e) {
    }
    @Override
    public void handleSuccess(SearchHotBean searchHotBean) {
        HotKeyLayout hotKeyLayout = activity.hotKeyLayout;
        List<String>  list = searchHotBean.getData();
        // Null and empty lists both take the hide branch.
        if (list != null && !list.isEmpty()) {
            hotKeyLayout.hotKeyAdapter.setData(list);
            hotKeyLayout.hotKeyTitle.setVisibility(View.VISIBLE);
            hotKeyLayout.hotKeyFlowLayout.setVisibility(View.VISIBLE);
        } else {
            hotKeyLayout.hotKeyTitle.setVisibility(View.GONE);
            hotKeyLayout.hotKeyFlowLayout.setVisibility(View.GONE);
        }
    }
}
