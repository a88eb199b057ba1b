/*
 * Drives the main screen's network work: checking the user, checking for an app update and
 * changing the nickname. Each Rx request runs on the io scheduler, hands its Disposable to
 * addDisposable on subscribe, and reports on the main thread through a MainPresenter$n class. The
 * update check has two stages. checkAppUpdate asks the API first, and fetchUpdateConfig downloads
 * the JSON config through OkHttp only when that request fails or reports no newer version.
 */
package com.weldemex.kuozhi.cuour.module.main.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.main.contract.MainContract;
import com.weldemex.kuozhi.cuour.module.main.model.MainModel;
import com.weldemex.kuozhi.cuour.module.mainMine.model.UpdateInfoModel;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.network.ApiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import util.MapUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainPresenter extends BasePresenter<MainContract.IMainView> implements MainContract.IMainPresenter {

    public MainPresenter(IView view) {
        super(view);
    }

    /**
     * 检测用户
     */
    public final void checkUser() {

        ApiUtil.getInstance().createApi(RetrofitApi.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MainPresenter$5(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainPresenter$4(this));
    }

    /**
     * 检测APP是否有更新
     *
     * @param versionCode
     */
    public final void checkAppUpdate(int versionCode) {
        // A fresh model has api null, so the Retrofit API is created on every call.
        MainModel model = new MainModel();
        if (model.api == null) {
            model.api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.api.getClientVersion(versionCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MainPresenter$2(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainPresenter$1(this));
    }

    /**
     * 更新用户昵称
     *
     * @param token
     * @param nickname
     */
    public final void updateNickname(String token, String nickname) {
        // The body identifies the user by token and carries the new nickname; the same "nickname"
        // string also goes as the first argument of updateUserInfos.
        HashMap<String, Object> para = MapUtils.hashMapOf("identifyType", "token", "identify", token);
        para.put("nickname", nickname);
        UpdateInfoModel model = new UpdateInfoModel();
        if (model.retrofitApi == null) {
            model.retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        // doOnTerminate sits after observeOn, so MainPresenter$7 runs on the main thread just
        // before MainPresenter$6 receives completion or error.
        model.retrofitApi.updateUserInfos("nickname", para)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new MainPresenter$8(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new MainPresenter$7(this))
                .subscribe(new MainPresenter$6(this));
    }



    /**
     * Static so the callbacks can call it with their presenter; the file name is built from
     * ApplicationProvider.flavorCode plus a fixed suffix.
     */
    public static void fetchUpdateConfig(MainPresenter presenter) {
        // 创建 okhttp 客户端
        OkHttpClient client = new OkHttpClient.Builder().build();

        // 创建请求对象
        String url = "https://updates.example/app/android/" + ApplicationProvider.flavorCode + "AppUpdateConfig.json";

        Request request = new Request.Builder()
                .url(url)
                .build();

        // 异步执行请求
        Call call = client.newCall(request);
        // enqueue returns at once, and MainPresenter$3 handles the reply on OkHttp's background
        // thread.
        call.enqueue(new MainPresenter$3(presenter));
    }
}
