/*
 * View model base holding paging state, NoStickyLiveData channels for list data, status and
 * events, and the Rx subscriptions disposed when the model is cleared.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseViewModel<T> extends ViewModel {

    public final String className = getClass().getSimpleName();
    public CompositeDisposable disposables;

    /**
     * Paging starts at page 1 with 10 items per page; list screens set page back to 1 on refresh.
     */
    public int page = 1;
    public final int pageSize = 10;

    public boolean hasMore = true;

    public final NoStickyLiveData<List<T>> dataLiveData = new NoStickyLiveData<>();
    public final NoStickyLiveData<Integer> statusLiveData = new NoStickyLiveData<>();
    /**
     * Each view model posts its own result entity here, so the type is left to its observers.
     */
    public final NoStickyLiveData eventLiveData = new NoStickyLiveData<>();

    public final void addDisposable(Disposable disposable) {
        // The container is recreated when absent or already disposed, because a disposed
        // CompositeDisposable disposes anything added to it at once.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (disposables != null) {
            this.disposables.dispose();
        }
    }
}
