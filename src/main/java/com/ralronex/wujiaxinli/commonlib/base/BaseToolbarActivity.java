/*
 * Activity base that adds nothing to NewBaseActivity except making onRestart final, so subclasses
 * cannot override it.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;

public abstract class BaseToolbarActivity<P extends IPresenter> extends NewBaseActivity<P> implements IView {

    @Override
    public final void onRestart() {
        super.onRestart();
    }

}
