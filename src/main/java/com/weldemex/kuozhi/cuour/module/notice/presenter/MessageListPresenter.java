/*
 * Loads the notice list for a message list view by running a RetrofitApi request through an RxJava
 * chain. loadMessages builds a fresh MessageListModel, fills its api from ApiUtil when empty, then
 * calls getNoticeList with the caller's parameter map. The request runs on the io scheduler and is
 * observed on the Android main thread, where MessageListPresenter$3, $2 and $1 handle
 * subscription, termination and the final outcome.
 */
package com.weldemex.kuozhi.cuour.module.notice.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.notice.contract.MessageListContract;
import com.weldemex.kuozhi.cuour.module.notice.model.MessageListModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MessageListPresenter extends BasePresenter<MessageListContract.IMsgListView> implements
        MessageListContract.IMsgListPresenter {

    public MessageListPresenter(IView view) {
        super(view);
    }

    public final void loadMessages(Map<String, String> map) {
        MessageListModel model = new MessageListModel();
        RetrofitApi api = model.api;
        // Create the API lazily and cache it on the model
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api = api;
        // doOnTerminate sits after observeOn, so it runs on the main thread along with the
        // subscriber's callbacks.
        api.getNoticeList(map)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new MessageListPresenter$3(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new MessageListPresenter$2(this))
                    .subscribe(new MessageListPresenter$1(this));
    }
}
