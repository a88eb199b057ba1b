/*
 * Loads one page of messages for a category and hands the result to the info view through
 * MessageListPresenter$1. Each call creates a new model and requests the list from the server.
 */
package com.ralronex.wujiaxinli.module.homemessage.presenter;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.BasePresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.model.MainMessageModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


public class MessageListPresenter extends BasePresenter<MainMessageContract.IMainMessageInfoView> implements MainMessageContract.IMainMessageListPresenter {
   public MessageListPresenter(MainMessageContract.IMainMessageInfoView view) {
      super(view);
   }

   /**
    * All three arguments are sent as strings exactly as given, with no parsing or range check; the
    * request runs on the IO scheduler, and its result is delivered on the main thread.
    */
   public final void loadMessageList(String messageCategory, String page, String pageSize) {
      MainMessageModel model = new MainMessageModel();
      // The map ends up with exactly three keys: messageCategory, page and pageSize.
      HashMap map = MapsKt.hashMapOf(TuplesKt.to("messageCategory", messageCategory), TuplesKt.to("page", page));
      map.put("pageSize", pageSize);
      // The API is created only when the new model has none, and it is kept on the model.
      RetrofitApi api = model.retrofitApi;
      if(api == null) {
         api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
      }
      model.retrofitApi = api;
      api.getMessageInfoList(map).subscribeOn(Schedulers.io()).doOnSubscribe(new MessageListPresenter$3(this)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new MessageListPresenter$2()).subscribe(new MessageListPresenter$1(this));
   }
}
