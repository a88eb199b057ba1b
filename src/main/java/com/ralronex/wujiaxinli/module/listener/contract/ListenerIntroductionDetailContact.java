/*
 * Groups the view and presenter interfaces for a listener introduction detail screen. The view
 * receives the title, time, tip content and teacher info through separate show calls, while the
 * presenter adds nothing beyond IPresenter.
 */
package com.ralronex.wujiaxinli.module.listener.contract;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

/**
 * 倾听者_简介
 */
public class ListenerIntroductionDetailContact {
    public interface IListenerIntroductionDetailView extends IView {

        /**
         * 显示标题
         * @param title
         */
        void showTitle(String title);

        /**
         * 显示时间
         * @param time
         */
        void showTime(String time);
        /**
         * 显示内容
         * @param content
         */
        void showTip(String content);
        /**
         * 显示头像和名字
         * @param teacherInfoBean
         */
        void showTeacherInfo(TeacherInfoBean teacherInfoBean);
    }


    /**
     * Declares no methods of its own and only types the presenter for this screen.
     */
    public interface IListenerIntroductionDetailPresenter extends IPresenter {
    }
}
