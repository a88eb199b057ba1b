package com.ralronex.ktfamilybc.moments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.NoticeChannelStatus
import com.ralronex.ktfamilybc.api.RetrofitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The study plan page's data: the user's reminder channels and the morning reminder time. */
class SetPlanViewModel : ViewModel() {
    val noticeChannelStatuses = MutableLiveData<List<NoticeChannelStatus>>()
    val apiError = MutableLiveData<ApiException>()

    /** Saves the class turn's morning reminder time ("HH:mm:ss"); the result emits null once saved, else the error. */
    fun saveMorningNoticeTime(noticeTime: String, classId: Int, turnId: Int): LiveData<String?> {
        val saved = MutableLiveData<String?>()
        ApiUtil.getInstance().createApi(RetrofitApi::class.java)
            .saveOrUpdateTime(noticeTime, classId, turnId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<*>>() {
                override fun handleSuccess(response: BaseEntity<*>?) {
                    saved.value = null
                }

                override fun handleError(e: ApiException?) {
                    saved.value = e?.message ?: ""
                }
            })
        return saved
    }
}

/** Hands the reminder channels, or the failure, to the page's model. */
class GetNoticeChannelStatusSubscriber(private val viewModel: SetPlanViewModel) :
    CommonSubscriber<BaseEntity<List<NoticeChannelStatus>>>() {
    override fun handleSuccess(response: BaseEntity<List<NoticeChannelStatus>>?) {
        viewModel.noticeChannelStatuses.value = response?.data.orEmpty()
    }

    override fun handleError(e: ApiException?) {
        viewModel.apiError.value = e
    }
}

/** Emits the response's data once a change is stored; a failure is shown as a toast. */
class SaveNoticeChannelStatusSubscriber(private val result: MutableLiveData<Any?>) : CommonSubscriber<BaseEntity<*>>() {
    override fun handleSuccess(response: BaseEntity<*>?) {
        result.value = response?.data
    }

    override fun handleError(e: ApiException?) {
        ToastUtil.showToast(0, e?.message)
    }
}
