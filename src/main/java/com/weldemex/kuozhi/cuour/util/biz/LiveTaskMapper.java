/*
 * Maps a ticket response JsonObject to the next Observable in a live-lesson flow. If the response
 * already has both extra and user objects, it is emitted again unchanged. Otherwise a new ticket
 * is requested through RetrofitApi, using the ticket number from data.no and the ids held by the
 * shared launcher. The request runs on the io scheduler, repeats as the repeatWhen handler
 * decides, and delivers on the Android main thread.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.google.gson.JsonObject;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class LiveTaskMapper implements Function {
    public final int type;
    public final LiveTaskLauncher launcher;

    public LiveTaskMapper(LiveTaskLauncher liveTaskLauncher, int i) {
        this.type = i;
        this.launcher = liveTaskLauncher;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Observable observable;
        // Type 0 looks for extra and user inside the data object. Any other type looks for them at
        // the top level, but still takes the ticket number from data.
        switch (this.type) {
            case 0:
                JsonObject jsonObject = (JsonObject) obj;
                // Without a data object there is no ticket number to read, so this branch makes no
                // ticket request.
                if (jsonObject.getAsJsonObject("data") == null) {
                    observable = Observable.create(new com.baijiayun.liveuibase.toolbox.lottery.LotteryCallbackDispatcher(7));
                } else if (jsonObject.getAsJsonObject("data").getAsJsonObject("extra") == null || jsonObject.getAsJsonObject("data").getAsJsonObject("user") == null) {
                    // Either field missing means a new course-level ticket is requested. get("no")
                    // returns null when the key is absent, so getAsString then throws.
                    observable = ApiUtil.getInstance().createApi(RetrofitApi.class).getLiveTicket(this.launcher.courseId, this.launcher.lessonId, jsonObject.getAsJsonObject("data").get("no").getAsString()).subscribeOn(Schedulers.io()).repeatWhen(new com.baijiahulian.common.permission.DispatchFunction(11)).observeOn(AndroidSchedulers.mainThread());
                } else {
                    observable = Observable.create(new JsonObjectOnSubscribe(jsonObject, 1));
                }
                return observable;
            default:
                JsonObject jsonObject2 = (JsonObject) obj;
                // instanceof is false for a missing key and for JsonNull, so either absent field
                // leads to a new lesson ticket request.
                if (!(jsonObject2.get("extra") instanceof JsonObject) || !(jsonObject2.get("user") instanceof JsonObject)) {
                    observable = ApiUtil.getInstance().createApi(RetrofitApi.class).getLessonLiveTicket(this.launcher.lessonId, jsonObject2.getAsJsonObject("data").get("no").getAsString()).subscribeOn(Schedulers.io()).repeatWhen(new com.baijiahulian.common.permission.DispatchFunction(10)).observeOn(AndroidSchedulers.mainThread());
                } else {
                    observable = Observable.create(new JsonObjectOnSubscribe(jsonObject2, 0));
                }
                return observable;
        }
    }
}
