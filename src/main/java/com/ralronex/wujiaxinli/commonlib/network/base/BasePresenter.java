/*
 * Base for presenters that hold a view and collect RxJava subscriptions; detach drops the view and
 * disposes every subscription collected so far.
 */
package com.ralronex.wujiaxinli.commonlib.network.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends IView> implements IPresenter {

    public V view;
    public CompositeDisposable disposables;

    public BasePresenter(V view){
        this.view = (V)view;
    }

    final  public void addDisposable(Disposable disposable){
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created after detach.
        if(disposables == null||disposables.isDisposed()){
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    final  public void detach(){
        view = null;
        if(disposables != null){
            disposables.dispose();
        }
    }
}
