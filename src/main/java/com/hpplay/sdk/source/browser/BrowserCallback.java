/*
 * Receives list item clicks with their position, plus refresh and teardown signals.
 */
package com.hpplay.sdk.source.browser;

import com.hpplay.sdk.source.browser.bean.BrowserInfo;

public interface BrowserCallback {

    void onItemClick(int position, BrowserInfo item);

    void onRefresh();

    void onDestroy();
}
