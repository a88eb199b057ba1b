/*
 * Pull-to-refresh listener that asks the presenter to reload the recite-words index and ends the
 * refresh animation straight away, without waiting for showReciteWordsIndex to receive the result.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ReciteWordsFragment$2
    implements OnRefreshListener
{

    public final ReciteWordsFragment fragment;

    public ReciteWordsFragment$2(ReciteWordsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshlayout)
    {
        fragment.presenter.loadReciteWordsIndex();
        fragment.refreshLayout.finishRefresh();
    }
}
