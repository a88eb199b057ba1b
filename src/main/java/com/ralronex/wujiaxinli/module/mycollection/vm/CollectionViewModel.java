/*
 * Loads the user's collected teachers, courses or metals one page at a time. Each load method
 * builds a query map from colType, page and pageSize and runs the request on the io scheduler.
 * Results arrive on the main thread, and the subscription is registered with the view model
 * through DisposableConsumer. CollectionViewModel$1, $2 or $3 then handle the results and move
 * page forward for the next call. Teachers are delivered through dataLiveData, while courses and
 * metals go to a new NoStickyLiveData returned to the caller.
 */
package com.ralronex.wujiaxinli.module.mycollection.vm;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.model.MyCollectionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


public class CollectionViewModel extends BaseViewModel<TeacherInfoBean> {
    /**
     * Sent as the colType value in every request map; nothing in this class sets it, so the caller
     * assigns it before loading.
     */
    public String colType;


    /**
     * 加载老师列表
     */
    public final void loadTeachers() {
        MyCollectionModel model = new MyCollectionModel();
        HashMap map = MapsKt.hashMapOf(TuplesKt.to("colType", colType));
        // Page and pageSize are sent as strings, so page 2 becomes "2"; page is only read here and
        // is changed by the subscriber after the response.
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        // reuse the model's api instance, creating it on first use
        RetrofitApi api = model.api;
        // Because a new model is created on each call, api is null here every time, so each
        // request builds its API through ApiUtil.
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        // doOnSubscribe passes the Disposable to addDisposable through DisposableConsumer, and the
        // subscriber runs on the main thread, where it sets LiveData values.
        api.getUserCollectionTeacher(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableConsumer(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new CollectionViewModel$1(this));
    }


    public final NoStickyLiveData loadCourses() {
        // A new LiveData is created for each call and returned at once; it gets its value only
        // when the request finishes, so callers must observe it.
        NoStickyLiveData liveData = new NoStickyLiveData<>();
        MyCollectionModel model = new MyCollectionModel();
        HashMap map = MapsKt.hashMapOf(TuplesKt.to("colType", colType));
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        api.getUserCollectionCourse(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableConsumer(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new CollectionViewModel$2(this, liveData));
        return liveData;
    }

    public final NoStickyLiveData loadMetals() {
        NoStickyLiveData liveData = new NoStickyLiveData<>();
        MyCollectionModel model = new MyCollectionModel();
        HashMap map = MapsKt.hashMapOf(TuplesKt.to("colType", colType));
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        RetrofitApi api = model.api;
        if (api == null) {
            api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.api = api;
        api.getUserCollectionMetal(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableConsumer(this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new CollectionViewModel$3(this, liveData));
        return liveData;
    }

}
