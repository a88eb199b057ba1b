/*
 * Pairs the express screen's presenter and view interfaces; the presenter hands a loaded
 * ExpressBean to the view through showExpress.
 */
package com.weldemex.kuozhi.cuour.module.myExpress.contract;

import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class MyExpressContract {
    public interface IMyExpressPresenter extends IPresenter {

    }

    public interface IExpressView extends IView {
        public void showExpress(ExpressBean data);
    }
}
