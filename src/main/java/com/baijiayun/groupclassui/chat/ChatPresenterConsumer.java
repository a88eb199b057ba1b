/*
 * One Consumer class stands in for ten ChatPresenter subscriber callbacks. The type code fixed at
 * construction picks which static presenter method receives each emitted item and what the item is
 * cast to. Codes 0 to 8 map to the number, revoke, list, message, translation, list, forbid-chat,
 * list and user-in callbacks, and any other code maps to the user update callback. Each item is
 * forwarded synchronously, and a mismatch between the code and the stream's item type throws
 * ClassCastException from accept.
 */
package com.baijiayun.groupclassui.chat;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPMessageTranslateModel;
import com.baijiayun.livecore.models.LPRoomForbidChatResult;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Forwards each received item to the ChatPresenter callback selected by type.
 */
public final class ChatPresenterConsumer implements Consumer {
    public final int type;
    public final ChatPresenter presenter;

    public ChatPresenterConsumer(ChatPresenter chatPresenter, int type) {
        this.type = type;
        this.presenter = chatPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                ChatPresenter.onNumberChanged(this.presenter, (Integer) obj);
                return;
            case 1:
                ChatPresenter.onMessageRevoke(this.presenter, (LPMessageRevoke) obj);
                return;
            case 2:
                // Codes 2, 5 and 7 all receive a raw List, so the element type is not checked
                // here. Only the code chooses between onListLoaded, onListUpdated and
                // onListChanged.
                ChatPresenter.onListLoaded(this.presenter, (List) obj);
                return;
            case 3:
                ChatPresenter.onMessageReceived(this.presenter, (IMessageModel) obj);
                return;
            case 4:
                ChatPresenter.onMessageTranslated(this.presenter, (LPMessageTranslateModel) obj);
                return;
            case 5:
                ChatPresenter.onListUpdated(this.presenter, (List) obj);
                return;
            case 6:
                ChatPresenter.onForbidChatResult(this.presenter, (LPRoomForbidChatResult) obj);
                return;
            case 7:
                ChatPresenter.onListChanged(this.presenter, (List) obj);
                return;
            case 8:
                ChatPresenter.onUserIn(this.presenter, (IUserInModel) obj);
                return;
            default:
                ChatPresenter.onUserUpdated(this.presenter, (IUserModel) obj);
                return;
        }
    }
}
