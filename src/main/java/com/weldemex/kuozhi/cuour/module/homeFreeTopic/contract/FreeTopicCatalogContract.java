package com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract;

import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicCatalogBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

/**
 * The catalog of a free-topic exam: its question counts, score and time before the paper opens.
 */
public class FreeTopicCatalogContract {

    public interface IFreeTopicCatalogView extends IView {
        void showCatalog(BaseEntity<FreeTopicCatalogBean> response);
    }

    public interface IFreeTopicCatalogPresenter extends IPresenter {
        void loadCatalog(int examId);
    }
}
