/*
 * Declares the view callbacks the agreement presenter drives: a city list, a load failure and two
 * success signals. The presenter interface adds nothing beyond IPresenter.
 */
package com.weldemex.kuozhi.cuour.module.classroom.contract;

import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

import java.util.List;

public class ClassroomAgreementContract {
    public interface IClassAgreementView extends IView {
        void showSubmitSuccess();

        void showCities(List<CityBean> beans);

        void showLoadError();

        void showSignSuccess();
    }

    public interface IClassAgreementPresenter extends IPresenter {
    }
}
