// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (not served). The caller was
// built against a shrunk build, where the create method is named c.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader c(Context context);
}
