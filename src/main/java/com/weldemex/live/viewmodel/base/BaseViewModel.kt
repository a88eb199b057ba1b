package com.weldemex.live.viewmodel.base

import android.util.Log
import androidx.lifecycle.ViewModel
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.CompletableSubject

/**
 * Base of the room view models: it holds their subscriptions and ends them, and any
 * autoDispose(this) stream, when the view model is cleared. A failing stream reaches
 * handleException.
 */
abstract class BaseViewModel : ViewModel(), ScopeProvider {

    val tag: String = javaClass.simpleName

    private val disposables = CompositeDisposable()

    private val clearedScope = CompletableSubject.create()

    override fun requestScope(): CompletableSource = clearedScope

    open fun handleException(e: Exception) {
        Log.e(tag, "stream failed", e)
    }

    private val errorConsumer = Consumer<Throwable> { handleException(if (it is Exception) it else Exception(it)) }

    fun <T> subscribeObservable(observable: Observable<T>, consumer: Consumer<in T>) {
        disposables.add(observable.subscribe(consumer, errorConsumer))
    }

    infix fun <T> Observable<T>.addDisposable(consumer: (T) -> Unit) {
        disposables.add(subscribe({ consumer(it) }, errorConsumer))
    }

    infix fun <T> Flowable<T>.addDisposable(consumer: (T) -> Unit) {
        disposables.add(subscribe({ consumer(it) }, errorConsumer))
    }

    /** Observes the stream on the main thread, where the states are set. */
    fun <T> observer(observable: Observable<T>, consumer: (T) -> Unit) {
        observable.observeOn(AndroidSchedulers.mainThread()) addDisposable consumer
    }

    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        clearedScope.onComplete()
    }
}
