/*
 * Drives the main message-type screen. requestHomeToken loads the popup list, and its result
 * reaches the view through MainMessagePresenter$5. refresh and loadConversations request pages of
 * 10 conversations from the IM SDK, and the result passes through MainMessagePresenter$2 to
 * MainMessagePresenter$1. That callback may also start a server lookup handled by
 * MainMessagePresenter$1$1. The callbacks write nextSeq and chatInfoMap on this presenter, so both
 * carry state from one page to the next.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter for the main message type list.
 */
public class MainMessagePresenter
        extends BasePresenter<MainMessageContract.IMainMessageTypeView>
        implements MainMessageContract.IMainMessageTypeListPresenter {

    /**
     * Written by MainMessagePresenter$1 from each SDK result and reset to 0 by refresh; a caller
     * passes it to loadConversations to get the next page.
     */
    public long nextSeq;
    /**
     * Chat info keyed by IM user id, filled by MainMessagePresenter$1$1 and read while pages are
     * built; no shown code clears it, so it persists across refreshes.
     */
    public HashMap chatInfoMap = new HashMap();

    public MainMessagePresenter(MainMessageContract.IMainMessageTypeView view) {
        super(view);
    }

    @Override
    public final void requestHomeToken() {
        MainHomeTokenModel model = new MainHomeTokenModel();
        (model.retrofitApi = model.getRetrofitApi()).getMessagePopup()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MainMessagePresenter$4(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MainMessagePresenter$3())
                .subscribe(new MainMessagePresenter$5(this));
    }

    @Override
    public final void refresh() {
        // The reset happens before the request, so nextSeq reads 0 until the first page arrives.
        nextSeq = 0;
        loadConversations(0);
    }


    public final void loadConversations(long seq) {
        // Without an IM login, the view gets an empty list at once and the SDK is never called.
        if (!TRTCManager.isImLoggedIn()) {
            if (view != null) {
                view.showMoreTypeList(new ArrayList<>(), seq > 0);
            }
            return;
        }
        // A user id of 0 here later stops MainMessagePresenter$1 from querying the server for
        // uncached ids.
        int userId = UserManagerQB.getUser().getUserId();

        MainMessagePresenter$1 internalCallback = new MainMessagePresenter$1(this, seq, userId);
        // 10 is the page size; seq picks the page, with 0 for the first.
        V2TIMManager.getConversationManager().getConversationList(seq, 10, new MainMessagePresenter$2(internalCallback));
    }

}
