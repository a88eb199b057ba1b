/*
 * Handles the clear-history button: it writes an empty string over the stored search history, then
 * has the owning layout re-read it, which hides the history views.
 */
package com.ralronex.wujiaxinli.module.search.layout;

import android.view.View;

import com.ralronex.common.utils.DataStoreUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final HotKeyLayout hotKeyLayout;

    public ClearHistoryClickListener(HotKeyLayout hotKeyLayout) {
        this.hotKeyLayout = hotKeyLayout;
    }

    @Override
    public final void onClick(android.view.View view) {
        DataStoreUtils.getConfig().putString("history_search_tag", "");
        // The layout is refreshed only after the store is emptied, so the refresh finds an empty
        // list.
        hotKeyLayout.refreshHistory();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
