/*
 * Provides RxJava helpers: transformers that subscribe upstream on the IO scheduler and deliver
 * results on the Android main thread, dispose and error helpers that tolerate already-disposed
 * targets, and an Observable that emits a View's id on each click. The click Observable installs
 * one Listener as both the view's click listener and the subscriber's Disposable, so disposing the
 * subscription also clears the view's listener.
 */
package com.baijiayun.bjyutils.reactivex

import android.view.View
import androidx.annotation.CheckResult
import com.baijiayun.bjyutils.kt.checkMainThread
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @Description: RxJava工具类
 */
class RxUtils {

    companion object {

        /** 使用统一的线程处理器，切换IO及主线程 */
        @JvmStatic
        fun <T : Any?> observableIO2Main(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /** 使用统一的线程处理器，切换IO及主线程 */
        @JvmStatic
        fun <T : Any?> flowableIO2Main(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /** 对disposable安全调用dispose方法 */
        @JvmStatic
        fun dispose(disposable: Disposable?) {
            // A null disposable or one already disposed is left untouched.
            disposable?.takeIf { !disposable.isDisposed }?.dispose()
        }

        /** 使用统一的错误处理方法 */
        @JvmStatic
        fun onError(emitter: ObservableEmitter<*>, e: Throwable?) {
            // Once the emitter is disposed, the error is dropped instead of being delivered.
            emitter.takeIf { !it.isDisposed }?.onError(e!!)
        }

        /**
         * View点击事件，用RxJava的方式处理
         */
        @JvmStatic
        @CheckResult
        fun clicks(view: View): Observable<Int> {
            return ViewClickObservable(view)
        }
    }

    class ViewClickObservable(private val view: View) :
        Observable<Int>() {

        public override fun subscribeActual(observer: Observer<in Int>) {
            // When checkMainThread rejects the call, no listener is installed and the observer
            // gets no onSubscribe here.
            if (!checkMainThread(observer)) {
                return
            }
            val listener = Listener(view, observer)
            // onSubscribe comes before the listener is attached, so the observer holds the
            // Disposable before any click can arrive.
            observer.onSubscribe(listener)
            // This replaces any existing click listener, so a later subscription on the same view
            // takes over its clicks.
            view.setOnClickListener(listener)
        }

        class Listener(
            private val view: View,
            private val observer: Observer<in Int>
        ) : MainThreadDisposable(), View.OnClickListener {
            override fun onClick(v: View) {
                if (!isDisposed) {
                    observer.onNext(v.id)
                }
                // Click tracking runs on every click, even after disposal.
                CdpAutoTrackHelper.trackViewOnClick(v)
            }

            public override fun onDispose() {
                // MainThreadDisposable runs onDispose on the main thread, where clearing the
                // view's listener is allowed.
                view.setOnClickListener(null)
            }
        }

    }
}
