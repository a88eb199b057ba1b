/*
 * Turns pull-to-refresh and load-more gestures into list reloads on the activity: load-more moves
 * to the next page, and refresh restarts at page 1.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

    class OrganizeTeamLearnActivity$1 implements OnRefreshLoadMoreListener {
        public final OrganizeTeamLearnActivity activity;

        public OrganizeTeamLearnActivity$1(OrganizeTeamLearnActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            activity.pageIndex++;
            activity.loadTeamList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            activity.pageIndex = 1;
            // The list is emptied before fetching because each response is appended to teamList,
            // so old rows would otherwise stay on top.
            activity.teamList.clear();
            activity.loadTeamList();
        }
    }
