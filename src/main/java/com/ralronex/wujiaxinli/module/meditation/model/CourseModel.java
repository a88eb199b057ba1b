/*
 * Builds string-valued request maps for listing teachers and saving course study records, and
 * passes them to the Retrofit service, which returns RxJava Observables. The api field caches that
 * service: getApi creates one through ApiUtil while the field is null. Each request method stores
 * the result back into the field before calling it.
 */
package com.ralronex.wujiaxinli.module.meditation.model;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;


import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CourseModel implements IModel {
    public RetrofitApi api;

    public final RetrofitApi getApi() {
        RetrofitApi retrofitApi = this.api;
        return retrofitApi == null ? ApiUtil
                .getInstance().createServerApi(RetrofitApi.class) : retrofitApi;
    }

    public final Observable queryTeacherList(String typeId, int shareTeacher, String sortType, int orderType,
                                             int isFree, int sexType, int page, int pageSize, List ids) {
        // Every value is sent as text, and each int is turned into its decimal string.
        HashMap map = MapsKt.hashMapOf(TuplesKt.to("tagId", typeId));
        map.put("orderReceive", "" + shareTeacher);
        map.put("tagLevle", sortType);
        map.put("sortType", "" + orderType);
        map.put("priceType", "" + isFree);
        map.put("gender", "" + sexType);
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        // ids must not be null. A non-empty list becomes comma-separated text with brackets and
        // spaces stripped, so [3, 7, 12] becomes "3,7,12". An empty list leaves excludeIds out of
        // the request.
        if (!ids.isEmpty()) {
            String str = ids.toString().replace("[", "");
            map.put("excludeIds", str.replace("]", "").replace(" ", ""));
        }

        api = getApi();
        return api.getTeacherList(map);
    }


    /**
     * Despite the get prefix, this sends the record through saveCourseLearn. chapterId goes out as
     * courseId, sectionId as twoChapterId, and start and end as beginTime and endTime.
     */
    public final Observable getChapterStudyRecords(int chapterId, int sectionId, int start, int end) {
        HashMap hashMap = new HashMap();
        hashMap.put("courseId", "" + chapterId);
        hashMap.put("twoChapterId", "" + sectionId);
        hashMap.put("beginTime", "" + start);
        hashMap.put("endTime", "" + end);
        api = getApi();
        return api.saveCourseLearn(hashMap);
    }
}
