/*
 * Fetches recommended teachers for a parameter map and reports the result through the base view
 * model's LiveData: a status code on statusLiveData and, when there are results, the list on
 * dataLiveData. The request runs on an io thread, its handlers run on the main thread, and the
 * subscription is handed to addDisposable.
 */
package com.ralronex.wujiaxinli.module.fastrecommend.vm;

import android.widget.Toast;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.fastrecommend.model.FastRecommendModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class FastRecommendViewModel extends BaseViewModel<TeacherInfoBean> {

    /**
     * Sets status 1 and shows a toast with the message on error, 3 on an empty result, and 4
     * together with the data on success.
     */
    public void requestRecommendTeachers(Map<String, Object> map) {
        // A new model is created on every call, so its retrofitApi starts null and the service is
        // built again from ApiUtil each time.
        FastRecommendModel model = new FastRecommendModel();
        RetrofitApi retrofitApi = model.retrofitApi;
        if (retrofitApi == null) {
            retrofitApi = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        }
        model.retrofitApi = retrofitApi;

        // The handlers call setValue, which must run on the main thread, so observeOn switches to
        // it before subscribe.
        retrofitApi.searchTeacherByBehavior(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<TeacherInfoBean>>>() {
                    @Override
                    public void handleError(ApiException t) {
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(Toast.LENGTH_SHORT, t.message);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<List<TeacherInfoBean>> res) {
                        List<TeacherInfoBean> data = res.getData();
                        // An empty list sets status 3 and leaves dataLiveData alone, so observers
                        // keep any list posted earlier.
                        if (data.isEmpty()) {
                            statusLiveData.setValue(3);
                        } else {
                            statusLiveData.setValue(4);
                            dataLiveData.setValue(data);
                        }
                    }
                });
    }


}
