/*
 * Declares the list-screen view callbacks: showClassList receives a loaded response and
 * showLoadError signals a failure; the presenter interface is empty.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.contract;

import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

public class HotClassListContract {
    public interface IHotClassPresenter {

    }

    public interface IHotClassListView extends IView {
        void showLoadError();
        void showClassList(BaseEntity<ClassInfoBean> entity);
    }
}
