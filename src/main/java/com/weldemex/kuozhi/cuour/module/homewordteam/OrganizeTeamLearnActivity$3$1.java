/*
 * Handles the buttons of the join confirmation dialog opened for one team row. Both back and
 * confirm dismiss the dialog through the activity's fragment manager. Confirm then asks the
 * presenter to join the team of the row bean captured when the dialog was built.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import androidx.fragment.app.FragmentManager;

import com.weldemex.kuozhi.cuour.common.dialog.AddTeamDialog;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamListBean;

    class OrganizeTeamLearnActivity$3$1 implements AddTeamDialog.OnclickListener {
        /**
         * The outer row listener, kept so the activity can be reached.
         */
        public final OrganizeTeamLearnActivity$3 itemClickListener;
        public final AddTeamDialog dialog;
        public final TeamListBean.ListBean listBean;

        public OrganizeTeamLearnActivity$3$1(OrganizeTeamLearnActivity$3 itemClickListener, AddTeamDialog dialog, TeamListBean.ListBean listBean) {
            this.itemClickListener = itemClickListener;
            this.dialog = dialog;
            this.listBean = listBean;
        }

        @Override
        public void onBack() {
            FragmentManager supportFragmentManager = itemClickListener.activity.getSupportFragmentManager();
            dialog.dismissByTag(supportFragmentManager);
        }

        @Override
        public void onClick() {
            OrganizeTeamLearnActivity organizeTeamLearnActivity = itemClickListener.activity;
            FragmentManager supportFragmentManager = organizeTeamLearnActivity.getSupportFragmentManager();
            dialog.dismissByTag(supportFragmentManager);
            // Clearing leaves team_id as the only key, taken from the chosen row, so a row with id
            // 42 sends team_id "42" in the shared joinParams map.
            organizeTeamLearnActivity.joinParams.clear();
            organizeTeamLearnActivity.joinParams.put("team_id", String.valueOf(listBean.getId()));
            organizeTeamLearnActivity.presenter.submitTeamInfo(organizeTeamLearnActivity.joinParams);
        }
    }
