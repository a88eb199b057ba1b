/*
 * Single-method callback; onReady carries no data, only the signal itself.
 */
package com.hpplay.sdk.source.browser;

public interface BrowserRefreshListener {
    void onReady();
}
