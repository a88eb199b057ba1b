// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator (not served). The caller was
// built against a shrunk build, where the create method is named f.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter f(Context context);
}
