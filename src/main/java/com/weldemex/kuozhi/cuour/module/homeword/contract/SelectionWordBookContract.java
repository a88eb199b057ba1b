/*
 * Declares view callbacks for loading, empty, word-book list and selected-book states, the last
 * two taking an untyped BaseEntity, beside a presenter interface with no methods.
 */
package com.weldemex.kuozhi.cuour.module.homeword.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class SelectionWordBookContract {

    public interface SelectionWordBookView extends IView {
        void showLoading();

        void showEmpty();

        void showWordBooks(BaseEntity data);

        void showSelectedWordBook(BaseEntity data);
    }

    public interface SelectionWordBookPresenter extends IPresenter {

    }
}
