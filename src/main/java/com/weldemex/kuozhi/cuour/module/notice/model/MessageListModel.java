/*
 * Holds the RetrofitApi reference that MessageListPresenter assigns before requesting the notice
 * list.
 */
package com.weldemex.kuozhi.cuour.module.notice.model;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.activity.base.IModel;

/**
 * @description:消息列表界面MVP：modle层实现
 */
public class MessageListModel implements IModel {

    public RetrofitApi api;
}
