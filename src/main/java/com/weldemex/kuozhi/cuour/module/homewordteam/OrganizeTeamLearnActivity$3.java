/*
 * Handles taps on child views inside a team row. Only the add-team button reacts: it opens a
 * non-cancellable confirmation dialog tied to that row, and the nested listener handles the
 * dialog's buttons.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.dialog.AddTeamDialog;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamListBean;

    class OrganizeTeamLearnActivity$3 implements BaseQuickAdapter.OnItemChildClickListener {
        public final OrganizeTeamLearnActivity activity;

        public OrganizeTeamLearnActivity$3(OrganizeTeamLearnActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Position i indexes the adapter's data, which is the activity's teamList, so index 0
            // can be the user's own team that showDetail inserts first.
            TeamListBean.ListBean listBean = (TeamListBean.ListBean) baseQuickAdapter.getData().get(i);
            if (view.getId() == R.id.tv_add_team) {
                //点击加入队伍
                AddTeamDialog addTeamDialog = new AddTeamDialog();
                addTeamDialog.cancelable = false;
                addTeamDialog.canceledOnTouchOutside = false;
                addTeamDialog.listener = new OrganizeTeamLearnActivity$3$1(this, addTeamDialog, listBean);
                addTeamDialog.showSafely(activity.getSupportFragmentManager());
            }
        }
    }
