/*
 * Fetches the work board summary and publishes it through the inherited eventLiveData, wrapped in
 * a single BaseEntity that is reused across calls. loadWorkBoard requests the board on an IO
 * thread, delivers on the main thread, then marks resultEntity as succeeded or failed and posts
 * it. A success also re-posts refreshTrigger's current value so its observers fire again.
 * loadWorkBoardData sends a task-finishing request whose reply is not read.
 */
package com.ralronex.wujiaxinli.module.workboard.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.workboard.bean.WorkBoardResultBean;
import com.ralronex.wujiaxinli.module.workboard.model.WorkBoardModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WorkBoardViewModel extends BaseViewModel<WorkBoardResultBean> {

    /**
     * Calls finishAnswerTask with the given type and a fixed 0; both handlers are empty, so the
     * outcome reaches no LiveData.
     */
    public void loadWorkBoardData(int type) {
        WorkBoardModel workBoardModel = new WorkBoardModel();
        (workBoardModel.api = workBoardModel.getApi()).finishAnswerTask(type, 0).
                subscribeOn(Schedulers.io()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).
                subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleError(ApiException e) {
                    }

                    @Override
                    public void handleSuccess(BaseEntity baseEntity) {

                    }
                });
    }

    /**
     * Re-posted after each successful load with its current value, or false if none was set, so
     * observers treat it as a refresh signal rather than reading the value.
     */
    public final NoStickyLiveData<Boolean> refreshTrigger = new NoStickyLiveData<>();

    public void loadWorkBoard() {
        CommonSubscriber<BaseEntity<WorkBoardResultBean>> subscriber = new CommonSubscriber<BaseEntity<WorkBoardResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // the disposable is tracked through doOnSubscribe
            }

            @Override
            public void handleSuccess(BaseEntity<WorkBoardResultBean> baseEntity) {

                // resultEntity is the same object on every call, so any field not set here keeps
                // its earlier value.
                resultEntity.setSuccess(true);
                // When the reply or its data is null, data from the previous load stays in place
                // while success is true, and a message from an earlier error is not cleared.
                if (baseEntity != null && baseEntity.getData() != null) {
                    resultEntity.setData(baseEntity.getData());
                }
                eventLiveData.postValue(resultEntity);
                refreshTrigger.postValue(refreshTrigger.getValue() == null ? false : refreshTrigger.getValue());
            }

            @Override
            public void handleError(ApiException e) {
                // Data is cleared on error, so observers get no earlier board data with the
                // failure.
                resultEntity.setSuccess(false);
                resultEntity.setData(null);
                resultEntity.setMessage(e.message);
                eventLiveData.postValue(resultEntity);
            }
        };

        WorkBoardModel model = new WorkBoardModel();
        (model.api = model.getApi()).getWorkBoard().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with addDisposable as soon as it starts.
                        addDisposable(disposable);

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Shared, mutable result holder; every post hands observers this same instance, changed in
     * place.
     */
    public final BaseEntity<WorkBoardResultBean> resultEntity = new BaseEntity<>();
}
