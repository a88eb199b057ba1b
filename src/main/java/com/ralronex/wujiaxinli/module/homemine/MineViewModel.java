/*
 * Supplies banner data for the mine page as LiveData. When ApplicationProvider.isPsy() is false,
 * it returns LiveData already holding an empty list. Otherwise it starts the message banner
 * request on the io scheduler, and MineViewModel$1 fills the LiveData once the response arrives on
 * the main thread.
 */
package com.ralronex.wujiaxinli.module.homemine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.module.mainhome.bean.BannerListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineViewModel extends ViewModel {

    public static MutableLiveData<List<BannerListBean>> fetchBanners() {
        MutableLiveData<List<BannerListBean>> liveData = new MutableLiveData<>();
        if (!ApplicationProvider.isPsy()) {
            liveData.setValue(new ArrayList<>());
            return liveData;
        }
        RetrofitApi api = ApiUtil.getInstance().createServerApi(RetrofitApi.class);
        api.getMessageBanner().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                }).subscribe(new MineViewModel$1(liveData));
        // Returned before the request finishes; observers get the list later, or never if the
        // request fails.
        return liveData;
    }
}
