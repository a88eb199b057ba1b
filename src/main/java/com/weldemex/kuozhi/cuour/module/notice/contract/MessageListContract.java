/*
 * Declares the view and presenter interfaces for the message list screen: the view receives either
 * a loaded MessageBean or an error notice.
 */
package com.weldemex.kuozhi.cuour.module.notice.contract;

import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class MessageListContract {

    public interface IMsgListView extends IView {
        void showMessages(MessageBean messageBean);
        void showError();
    }

    public interface IMsgListPresenter extends IPresenter {
    }
}
