package com.weldemex.kuozhi.cuour.module.homewordteam.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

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

    /**
     * Declares nothing beyond IPresenter, so callers need the concrete presenter to start
     * requests.
     */
    public interface IOrganizeTeamLearnPresenter extends IPresenter {
    }
}
