/*
 * Pairs the view and presenter interfaces of the team-organizing screen. The presenter loads the
 * user's team, the current status and team lists, and submits or updates team info from string
 * maps. The view receives results and details, loading toggles, messages, an empty state, and
 * finish or failure signals.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

public class OrganizeTeamLearnContract {

    public interface IOrganizeTeamLearnView extends IView{
        void showResult(BaseEntity baseEntity);

        /**
         * 加载中
         */
        void showLoading();


        /**
         * 隐藏加载中。
         */
        void hideLoading();

        void showEmpty();

        void showDetail(BaseEntity courseDetailResult);

        void showMessage2(String message);

        /**
         * 请求结束。
         */
        void onFinish();

        /**
         * 请求失败
         */
        void onRequestFailed();

    }

    public interface IOrganizeTeamLearnPresenter extends IPresenter {
        void loadMyTeam();

        void submitTeamInfo(HashMap<String, String> request);

        void updateTeam(HashMap<String, String> request);

        /**
         * Takes a raw HashMap, unlike the String-to-String maps of submitTeamInfo and updateTeam,
         * so key and value types are not checked at compile time.
         */
        void loadTeamList(HashMap request);

        void loadCurrentStatus();
    }
}
