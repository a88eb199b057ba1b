package com.baijiayun.liveuibase.base

import androidx.lifecycle.ViewModel
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the room's view models: subscribe() starts the model's streams, which it keeps in
 * compositeDisposable; onCleared disposes them and ends the AutoDispose scope (CREATED -> CLEARED)
 * that subclasses hand out through requestScope.
 */
abstract class BaseViewModel : ViewModel(), LifecycleScopeProvider<BaseViewModel.ViewModelEvent> {
    enum class ViewModelEvent { CREATED, CLEARED }

    val compositeDisposable = CompositeDisposable()

    private val lifecycleEvents = BehaviorSubject.createDefault(ViewModelEvent.CREATED)

    abstract fun subscribe()

    override fun lifecycle(): Observable<ViewModelEvent> = lifecycleEvents.hide()

    override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> = CorrespondingEventsFunction { mapToClearedEvent(it) }

    override fun peekLifecycle(): ViewModelEvent? = lifecycleEvents.value

    override fun onCleared() {
        compositeDisposable.dispose()
        lifecycleEvents.onNext(ViewModelEvent.CLEARED)
        super.onCleared()
    }

    companion object {
        @JvmStatic
        fun mapToClearedEvent(event: ViewModelEvent): ViewModelEvent = when (event) {
            ViewModelEvent.CREATED -> ViewModelEvent.CLEARED
            else -> throw LifecycleEndedException()
        }
    }
}
