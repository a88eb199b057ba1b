package com.weldemex.kuozhi.cuour.base;

import com.ralronex.common.activity.NewBaseActivity;
import com.ralronex.common.activity.base.IPresenter;

/**
 * Base of the course app's screens: the MVP activity of com.ralronex.common (layout, toolbar,
 * presenter, EventBus) under the name these screens extend.
 */
public abstract class BaseToolbarActivity<P extends IPresenter> extends NewBaseActivity<P> {
}
