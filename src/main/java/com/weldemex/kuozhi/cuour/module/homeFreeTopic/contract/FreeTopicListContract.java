/*
 * The view gets the whole response, wrapped in BaseEntity, through showList, or a call to
 * onLoadFailed. loadList takes its query as a String-to-String map, so every parameter is passed
 * as text.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * The papers of an exam mode, grouped.
 */
public class FreeTopicListContract {

    public interface IFreeTopicListView extends IView {
        void showList(BaseEntity<FreeTopicListBean> response);

        void onLoadFailed();
    }

    public interface IFreeTopicListPresenter extends IPresenter {
        void loadList(HashMap<String, String> params);
    }
}
