/*
 * Pull-to-refresh listener that reloads the teacher detail through the activity; the refresh
 * spinner is stopped later by the $3 subscriber, not here.
 */
package com.ralronex.wujiaxinli.module.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ListenerIntroductionLinkingActivity$2 implements OnRefreshListener {
    public final ListenerIntroductionLinkingActivity activity;

    public ListenerIntroductionLinkingActivity$2(ListenerIntroductionLinkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        activity.loadTeacherDetail();
    }
}
