package com.ralronex.wujiaxinli.module.login.model;

import com.ralronex.wujiaxinli.commonlib.network.base.IModel;

/**
 * 类描述:统计数据上报
 */
public class StaticReportModel implements IModel {
}
