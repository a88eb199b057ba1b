/*
 * Loads the subjects for a group code, picks the subject that starts selected, and publishes both
 * through LiveData. It also stores a local choice and sends a choice to the server. Logged-out
 * users start from the id saved by saveSelectedId. Logged-in users start from the item the server
 * marks with userSelect 1. subjectResult is one shared object that each load rewrites and posts
 * again to eventLiveData.
 */
package com.ralronex.wujiaxinli.module.guide.vm;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SubjectChooseViewModel extends BaseViewModel<SubjectBean> {
    //已经选中的id，-1为未选中
    public final NoStickyLiveData<Integer> selectedIdLiveData = new NoStickyLiveData<>();
    /**
     * The same instance is changed and posted on every load, so observers always receive this one
     * object.
     */
    public final BaseEntity<List<SubjectBean>> subjectResult = new BaseEntity<>();

    public final void loadSubjects(String groupCode) {
        // Login state and the stored id are read once, when the request starts, and the callback
        // uses those values.
        boolean isLogin = UserManagerQB.hasAccessToken();

        // Same key that saveSelectedId writes. It falls back to -1 when nothing has been saved.
        int default_select_id = DataStoreUtils.getConfig().getInt("sp_subject_choose_id", -1);
        MainHomeTokenModel model = new MainHomeTokenModel();
        model.retrofitApi = model.getRetrofitApi();
        model.retrofitApi.getShowTag(groupCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Hands the subscription to addDisposable from BaseViewModel.
                    addDisposable(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<SubjectBean>>>() {
                    @Override
                    public void handleSuccess(BaseEntity<List<SubjectBean>> stringBaseEntity) {
                        subjectResult.setSuccess(true);
                        int select_id = -1;
                        if (stringBaseEntity != null && stringBaseEntity.getData() != null) {
                            if (!isLogin) {
                                select_id = default_select_id;
                            } else {
                                // The last match wins: if ids 3 and 7 both have userSelect 1,
                                // select_id ends as 7. With no match it stays -1.
                                for (SubjectBean bean : stringBaseEntity.getData()) {
                                    if (1 == bean.getUserSelect()) {
                                        select_id = bean.getId();
                                    }
                                }
                            }
                            subjectResult.setData(stringBaseEntity.getData());
                        }
                        eventLiveData.postValue(subjectResult);
                        // Posted even when the reply had no data; select_id is -1 in that case.
                        selectedIdLiveData.postValue(select_id);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        // On failure the data is cleared and the error message is kept. No
                        // selection is posted.
                        subjectResult.setSuccess(false);
                        subjectResult.setData(null);
                        subjectResult.setMessage(e.errorMessage);
                        eventLiveData.postValue(subjectResult);

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    /**
     * 保存选中的id
     *
     * @param select_id 选中结果，如果为-1，表不选中
     */
    public final void saveSelectedId(int select_id) {
        // Posts the id and stores it under the key loadSubjects reads, so a later load by a
        // logged-out user starts from it. A value of -1 is stored as well.
        selectedIdLiveData.postValue(select_id);
        //保存选择
        DataStoreUtils.getConfig().putInt("sp_subject_choose_id", select_id);

    }

    public final void submitChoice(String subjectId) {
        //没选中或未登录，不提交
        if ("-1".equalsIgnoreCase(subjectId) || !UserManagerQB.hasAccessToken()) {
            return;
        }
        MainHomeTokenModel model = new MainHomeTokenModel();
        model.retrofitApi = model.getRetrofitApi();
        model.retrofitApi.editUserTag(subjectId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void handleSuccess(BaseEntity<Object> objectBaseEntity) {

                    }

                    @Override
                    public void handleError(ApiException e) {

                    }

                });
    }
}
