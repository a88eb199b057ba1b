/*
 * Routes taps on SearchActivity: a keyword tag runs performSearch with the tag text as it is, and
 * a tab tap hides the activity's search content page whatever the index.
 */
package com.ralronex.wujiaxinli.module.search;

import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout;

public final class SearchKeyTagListener implements HotKeyLayout.OnKeyTagClickListener, MagicIndicatorHelper.OnSelectListener {
    public final  SearchActivity activity;

    public SearchKeyTagListener(SearchActivity searchActivity) {
        this.activity=searchActivity;
    }

    @Override
    public void onKeyTagClick(String value) {
        int defaultColumnId = SearchActivity.DEFAULT_COLUMN_ID;

        activity.performSearch(value);

    }

    /** A column tab tapped above the results leaves the results for that column's page. */
    @Override
    public void onTagClick(int index) {
        activity.searchContentPage.setVisibility(android.view.View.GONE);
    }

}
