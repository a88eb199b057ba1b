/*
 * Reloads data board info each time the observed lifecycle reaches ON_START. Each start cancels
 * any pending reload job and disposes the previous request. It then launches a coroutine in the
 * view model's scope that waits and subscribes to the board info call on an IO thread. Results are
 * delivered on the main thread into the view model's boardInfo state. The shared firstLoad flag
 * decides how long the coroutine waits.
 */
package com.ralronex.qbbenefit.ui.databoard

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.qbbenefit.data.BoardInfo
import com.ralronex.qbbenefit.data.api.BenefitApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoardInfoRefreshObserver(
    val viewModel: DataBoardViewModel,
    val firstLoad: Ref.BooleanRef
) : LifecycleEventObserver {
    private var refreshJob: Job? = null
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The first start waits 0 ms; each later start, such as returning to the screen,
                // waits 3000 ms before requesting.
                val delayTime = if (firstLoad.element) 0L else 3000L
                // The job only covers the delay, because the coroutine ends once subscribe
                // returns, so an in-flight request must be disposed separately or it could still
                // write boardInfo after this reload.
                viewModel.requestDisposable?.dispose()
                refreshJob?.cancel()
                refreshJob = viewModel.viewModelScope.launch {
                    delay(delayTime)
                    ApiUtil.getInstance()
                        .createServerApi(BenefitApi::class.java)
                        .boardInfo
                        .doOnSubscribe {
                            // Stored so the next start and onCleared can dispose this request.
                            viewModel.requestDisposable = it
                        }
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate { }
                        .subscribe(object : CommonSubscriber<BaseEntity<BoardInfo>>() {
                            override fun handleError(e: ApiException) {
                                ToastUtil.showToast(Toast.LENGTH_SHORT, e.errorMessage)
                            }

                            override fun handleSuccess(t: BaseEntity<BoardInfo>?) {
                                // A null entity or null data keeps the previous board info; errors
                                // only show a toast.
                                t?.data?.let {
                                    viewModel.boardInfo.value = it
                                }
                            }
                        })
                }
                // Cleared right after launching, before the delay runs, so every later start gets
                // the 3000 ms wait.
                firstLoad.element = false
            }

            else -> {}
        }
    }
}
