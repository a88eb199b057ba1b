/*
 * Serves both as an RxJava Predicate and as an emoji selection callback, and the type code steers
 * only test. Codes 0 to 2 treat the item as an IUserInModel and codes 3 and above as an
 * IUserModel, each passed on with the target cast to ChatPresenter. onEmojiSelected ignores the
 * code and always casts the target to ChatWindow. An instance used for emoji selection therefore
 * needs a ChatWindow target, and one used as a predicate needs a ChatPresenter target.
 */
package com.baijiayun.groupclassui.chat;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.emoji.EmojiSelectCallBack;
import com.baijiayun.livebase.widgets.emoji.IExpressionModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;

import io.reactivex.functions.Predicate;

/**
 * Filters users through the ChatPresenter check selected by type, or forwards emoji selection to a ChatWindow.
 */
public final class ChatFilterCallback implements Predicate, EmojiSelectCallBack {
    public final int type;
    public final Object target;

    public ChatFilterCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onEmojiSelected(IExpressionModel iExpressionModel) {
        ChatWindow.handleEmojiSelected((ChatWindow) this.target, iExpressionModel);
    }

    @Override
    public boolean test(Object obj) {
        switch (type) {
            case 0:
                return ChatPresenter.testUserIn((ChatPresenter) this.target, (IUserInModel) obj);
            case 1:
                return ChatPresenter.matchUserIn((ChatPresenter) this.target, (IUserInModel) obj);
            case 2:
                return ChatPresenter.filterUserIn((ChatPresenter) this.target, (IUserInModel) obj);
            case 3:
                return ChatPresenter.testUser((ChatPresenter) this.target, (IUserModel) obj);
            case 4:
                return ChatPresenter.matchUser((ChatPresenter) this.target, (IUserModel) obj);
            default:
                return ChatPresenter.filterUser((ChatPresenter) this.target, (IUserModel) obj);
        }
    }
}
