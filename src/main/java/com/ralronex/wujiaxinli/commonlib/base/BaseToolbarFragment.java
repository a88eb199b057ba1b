/*
 * Empty fragment base whose behaviour all comes from NewBaseFragment.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;

public abstract class BaseToolbarFragment<P extends IPresenter> extends NewBaseFragment<P> implements IView {

}
