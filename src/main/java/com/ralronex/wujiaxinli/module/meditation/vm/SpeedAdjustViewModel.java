/*
 * Declares a view model for SpeedBean items that adds nothing to BaseViewModel.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;

public class SpeedAdjustViewModel extends BaseViewModel<SpeedBean> {
}
