/*
 * Declares the detail-screen view callbacks: showDetail receives a loaded response, and
 * showErrorMessage receives a failure message.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.contract;

import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

public class HotClassDtlContract {
    public interface IHotClassDTLPresenter {

    }

    public interface IHotClassDtlView extends IView {
        void showDetail(BaseEntity<ClassInfoBean> entity);
        void showErrorMessage(String error);
    }
}
