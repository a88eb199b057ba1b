/*
 * Routes a click to one of four static BrowserWindow handlers, chosen by the action code fixed at
 * construction, so one listener class can serve several views of the same window.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import android.view.View;

public final class BrowserClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final BrowserWindow window;

    public BrowserClickListener(BrowserWindow window, int action) {
        this.action = action;
        this.window = window;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 0, 1 and 2 select back, refresh and search; any other value, negative ones
        // included, falls through to the content handler.
        switch (this.action) {
            case 0: {
                BrowserWindow.handleBackClick(this.window, view);
                return;
            }
            case 1: {
                BrowserWindow.handleRefreshClick(this.window, view);
                return;
            }
            case 2: {
                BrowserWindow.handleSearchClick(this.window, view);
                return;
            }
            default: {
                BrowserWindow.handleContentClick(this.window, view);
                return;
            }
        }
    }
}
