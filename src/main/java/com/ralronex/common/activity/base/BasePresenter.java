/*
 * Base presenter that holds its view and collects RxJava subscriptions, so that detach drops the
 * view and disposes all of them together.
 */
package com.ralronex.common.activity.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends IView> implements IPresenter {

    public V view;
    public CompositeDisposable disposables;

    @SuppressWarnings("unchecked")
    public BasePresenter(IView view) {
        this.view = (V) view;
    }

    /**
     * Makes a fresh container when none exists or the old one was disposed, because a disposed
     * CompositeDisposable disposes anything added to it at once.
     */
    public final void addDisposable(Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public final void detach() {
        view = null;
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
