/*
 * Declares the view and presenter sides of loading the subject category tree. The view receives
 * either an error text or the whole BaseEntity<MainSortBean> response, and the presenter interface
 * adds nothing to IPresenter.
 */
package com.weldemex.kuozhi.cuour.module.sort.contract;

import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;

public class SortListContract {


    public interface ISortListView extends IView {

        /**
         * 错误提示
         *
         * @param error
         */
        void showError10(String error);

        /**
         * 科目分类
         *
         */
        void showSortList(BaseEntity<MainSortBean> mainSortBean);
    }


    /**
     * Empty, so loadSortList can only be called through the SortListPresenter type itself.
     */
    public interface ISortListPresenter extends IPresenter {

    }


}
