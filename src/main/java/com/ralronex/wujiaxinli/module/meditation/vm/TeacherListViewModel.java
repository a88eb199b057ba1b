/*
 * Requests one page of teachers filtered by tag, keyword, difficulty, category, sort order and
 * teacher types. The IO-thread call reports on the main thread to TeacherListViewModel$1.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TeacherListViewModel extends BaseViewModel<TeacherInfoBean> {

    public final void loadTeachers(String tagId, int tagLevle, String keyword, int teacherDifficulty,
                             int categoryId, int sortType, ArrayList teacherTypes) {
        CourseModel courseModel = new CourseModel();
        // Page size is fixed at 20; page is the shared counter that TeacherListViewModel$1
        // advances after each page with more to come.
        courseModel.queryTeacherList(tagId, tagLevle, keyword, teacherDifficulty, categoryId, sortType, page, 20, teacherTypes)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new TeacherListViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new TeacherListViewModel$2())
                .subscribe(new TeacherListViewModel$1(this));
    }
}
