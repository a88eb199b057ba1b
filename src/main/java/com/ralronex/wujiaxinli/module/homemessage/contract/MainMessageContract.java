/*
 * MVP contracts for the message module. The info view receives whole message list responses, and
 * the type view gets full lists, appended pages with a first-load flag, and position-based remove,
 * update and unread-count updates. The presenter interfaces declare token request and refresh
 * entry points for the type list.
 */
package com.ralronex.wujiaxinli.module.homemessage.contract;

import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.ArrayList;
import java.util.List;

public class MainMessageContract {
    public interface IMainMessageInfoView extends IView {
        void showMessageList(MessageListResponse bean);

        void showLoadingState();
    }

    public interface IMainMessageTypeView extends IView {

        void showTypeList(List<MessageTypeResponse> list);

        void showMoreTypeList(ArrayList<MessageTypeResponse> list, boolean isFistLoad);

        void finishRefresh();

        void removeTypeItem(int position);

        void updateTypeItem(int position);

        void updateUnreadCount(int position);
    }

    public interface IMainMessageTypeListPresenter extends IPresenter {
        void requestHomeToken();

        void refresh();
    }

    public interface IMainMessageListPresenter extends IPresenter {
    }
}
