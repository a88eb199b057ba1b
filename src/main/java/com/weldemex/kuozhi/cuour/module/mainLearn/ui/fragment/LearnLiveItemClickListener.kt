/*
 * Handles taps on rows of the list that MyLearnLiveFragment shows, and writes the tapped item back
 * into that fragment's selectedBean and selectedView fields. A tap on a row asks the server for
 * classroom info about the item and passes the reply to a GetClassroomInfoSubscriber built on the
 * fragment's presenter. A tap on a child view of a row skips the server call and opens the lesson
 * directly through LessonItemLauncher.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment

import android.view.View

import com.baijiayun.liveuibase.widgets.courseware.r
import com.chad.library.adapter.base.BaseQuickAdapter
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.GetClassroomInfoSubscriber
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnLivePresenter
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnLiveSubscribeFunction
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnLiveTerminateAction
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher
import com.ralronex.common.network.ApiUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearnLiveItemClickListener(private val fragment: MyLearnLiveFragment)
    : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean = adapter.data[position] as HistoryLearnBean
        val data = adapter.data[position] as CourseLiveBean

        fragment.selectedBean = data
        val presenter = fragment.presenter!! as LearnLivePresenter
        val classroomId = fragment.selectedBean!!.classroomId.toInt()
        val classroomSubscriber = GetClassroomInfoSubscriber(presenter)
        // The request runs on the io scheduler and is observed on the main thread, so the
        // subscriber and the terminate action both run on the UI thread. The subscribe function
        // and the terminate action are given the same value, 1, and the same presenter.
        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
                .getClassroomInfo(classroomId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(r(LearnLiveSubscribeFunction(presenter, 1), 4))
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(LearnLiveTerminateAction(presenter, 1)).subscribe(classroomSubscriber)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val bean = adapter.data[position] as CourseLiveBean
        fragment.selectedBean = bean
        fragment.selectedView = view

        // courseId and classroomId both come from the item's classroomId, the first as an Int and
        // the second as a String. lessonId comes from the item's own id. The launcher is built and
        // loadLesson is called at once, with fragment.attachedActivity as its context.
        LessonItemLauncher.builder().apply {
                context = fragment.attachedActivity
                courseId = fragment.selectedBean!!.classroomId.toInt()
                classroomId = fragment.selectedBean!!.classroomId.toString()
                classroomName = fragment.selectedBean!!.title   //课程名称
                lessonId = fragment.selectedBean!!.id.toInt()
                isPublicCourse = "2"
        }
                .build()
                .loadLesson()
    }
}
