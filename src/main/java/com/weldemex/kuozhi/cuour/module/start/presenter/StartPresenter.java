/*
 * Presenter for the start screen, bound to IStartView through BasePresenter and implementing the
 * contract's presenter interface. Its constructor passes null to the base constructor.
 */
package com.weldemex.kuozhi.cuour.module.start.presenter;

import com.weldemex.kuozhi.cuour.module.start.contract.StartContract;
import com.ralronex.common.activity.base.BasePresenter;

public class StartPresenter extends BasePresenter<StartContract.IStartView> implements StartContract.IStartPresenter {
    protected StartPresenter() {
        super(null);
    }
}
