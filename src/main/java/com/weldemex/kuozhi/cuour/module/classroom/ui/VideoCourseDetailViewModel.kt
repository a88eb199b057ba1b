/*
 * Keeps a video course detail screen's state in LiveData. The loading flag and lesson detail sit
 * behind private mutable fields, while the point-map and AI-enabled fields are public and mutable
 * so VideoAiPointSubscriber can fill them. requestLessonData fetches the lesson and stores its
 * subscription in requestDisposable. pendingDisposable is set from outside, for example by
 * DisposableSetter, and both disposables are disposed on each new request and when the view model
 * is cleared.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class VideoCourseDetailViewModel : ViewModel() {

    var requestDisposable: Disposable? = null
    var pendingDisposable: Disposable? = null

    private val loadingLiveData = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = loadingLiveData

    private val lessonLiveData = MutableLiveData<LessonItemBean<*>>()
    val lessonData: LiveData<LessonItemBean<*>> = lessonLiveData

    val pointsMapLiveData = MutableLiveData<Map<Int, VideoPoints.Point>>()
    val pointsMap: LiveData<Map<Int, VideoPoints.Point>> = pointsMapLiveData

    val aiEnabledLiveData = MutableLiveData<Boolean>()
    val aiEnabled: LiveData<Boolean> = aiEnabledLiveData

    fun requestLessonData(lessonId: Int, classroomId: Int) {
        // Cancelling both first stops a response for an earlier lesson from overwriting
        // lessonLiveData or clearing this request's loading flag.
        requestDisposable?.dispose()
        pendingDisposable?.dispose()

        // setValue requires the main thread, so callers must invoke this method from it.
        loadingLiveData.value = true

        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
            .getLessonDetail(classroomId, lessonId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { requestDisposable = it })
            .subscribe(object : CommonSubscriber<LessonItemBean<*>>() {
                override fun handleSuccess(data: LessonItemBean<*>) {
                    lessonLiveData.value = data
                    loadingLiveData.value = false
                }

                override fun handleError(e: ApiException) {
                    ToastUtil.showToast(0, e.errorMessage)
                    loadingLiveData.value = false
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        requestDisposable?.dispose()
        pendingDisposable?.dispose()
    }
}
