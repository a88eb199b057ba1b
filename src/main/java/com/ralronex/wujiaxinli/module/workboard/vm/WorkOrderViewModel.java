/*
 * Declares a view model typed on OrderPassInfo that adds no members of its own.
 */
package com.ralronex.wujiaxinli.module.workboard.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderPassInfo;

public class WorkOrderViewModel extends BaseViewModel<OrderPassInfo> {
}
