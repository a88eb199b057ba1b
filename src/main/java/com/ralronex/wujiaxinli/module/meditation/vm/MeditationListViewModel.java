/*
 * Builds the query for one page of meditation courses and runs the request on an IO thread. The
 * result is delivered on the Android main thread to MeditationListViewModel$1, which updates page
 * and hasMore for the next call.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


public class MeditationListViewModel extends BaseViewModel<CourseBean> {

    public final void loadCourseList(String tagId, String subTagId) {
        CourseModel courseModel = new CourseModel();
        // subTagId is sent under the key categoryType.
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("tagId", tagId), TuplesKt.to("categoryType", subTagId));
        params.put("tagLevle", "1");
        // page and pageSize are read at call time and sent as strings.
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        (courseModel.api = courseModel.getApi()).getGoodsMeditationList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MeditationListViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MeditationListViewModel$2())
                .subscribe(new MeditationListViewModel$1(this));
    }
}
