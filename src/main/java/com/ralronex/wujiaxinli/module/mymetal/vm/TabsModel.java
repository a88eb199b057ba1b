/*
 * A view model typed to TabBean; all of its behavior comes from BaseViewModel.
 */
package com.ralronex.wujiaxinli.module.mymetal.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mymetal.bean.TabBean;

public class TabsModel extends BaseViewModel<TabBean> {
}
