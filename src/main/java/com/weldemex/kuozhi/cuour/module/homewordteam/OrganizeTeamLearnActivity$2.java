/*
 * Retries the team list when the empty or error placeholder is tapped: it shows the loading state,
 * restarts at page 1 with an emptied list, fetches again, then reports the click to the tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

    class OrganizeTeamLearnActivity$2 implements View.OnClickListener {
        public final OrganizeTeamLearnActivity activity;

        public OrganizeTeamLearnActivity$2(OrganizeTeamLearnActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            activity.pageIndex = 1;
            activity.teamList.clear();
            activity.loadTeamList();
            CdpAutoTrackHelper.trackViewOnClick(view);
        }
    }
