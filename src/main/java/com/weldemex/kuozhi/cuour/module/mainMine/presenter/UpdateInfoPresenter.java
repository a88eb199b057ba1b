/*
 * Sends profile changes for the signed-in user to the server and passes the outcome to the bound
 * view. Each method builds its own request and takes the Retrofit API from a new UpdateInfoModel,
 * creating one through ApiUtil when the model holds none. It then runs the call on the IO
 * scheduler and delivers results on the Android main thread, where the view gets either the
 * returned user entity or the error message.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.presenter;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.mainMine.contract.UpdateInfoContract;
import com.weldemex.kuozhi.cuour.module.mainMine.model.UpdateInfoModel;
import com.ralronex.common.activity.base.BasePresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserKT;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description:更新信息
 */
public class UpdateInfoPresenter extends BasePresenter<UpdateInfoContract.IUpdateInfoView> implements UpdateInfoContract.IUpdateInfoPresenter {

    public UpdateInfoPresenter(IView view) {
        super(view);
    }



    @Override
    public final void uploadCover(String token, byte[] bytes) {
        RequestBody requestFile = RequestBody.create(bytes, MediaType.parse("multipart/form-data"));

        // The image bytes go out as one multipart file part named "image", whose file name is the
        // current epoch milliseconds plus ".jpg", so a clock value of 1234 gives "1234.jpg" and
        // each upload gets a new name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", System.currentTimeMillis() + ".jpg", requestFile);

        // The user is identified by two text parts: identifyType carries the literal "token" and
        // identify carries the token value itself.
        RequestBody type = RequestBody.create("token", MediaType.parse("text/plain"));
        RequestBody identify = RequestBody.create(token, MediaType.parse("text/plain"));
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("identifyType", type);
        requestBodyMap.put("identify", identify);

        UpdateInfoModel model = new UpdateInfoModel();
        RetrofitApi api = model.retrofitApi;
        // Falls back to an API instance from the ApiUtil singleton whenever the model's field is
        // null, and writes it back so the model holds the instance actually used.
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.retrofitApi = api;
        api.uploadUserInfos("cover", requestBodyMap, body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs when the subscription starts, before the scheduled request executes, so
                    // the disposable is registered with the presenter before any result can
                    // arrive; showMessage("") is called at that point and showError("") when the
                    // stream terminates either way.
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError(""))
                .subscribe(new CommonSubscriber<BaseEntity<UserKT>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<UserKT> baseEntity) {
                        // Because of observeOn, this callback and handleError run on the main
                        // thread, so they can call the view directly.
                        view.onUpdateInfoSuccess(baseEntity);
                    }
                    @Override
                    public final void handleError(ApiException ex) {
                        view.onUpdateInfoError(ex.message);
                    }
                });
    }

    @Override
    public final void updateNickname(String token, String nickname) {
        // The same identifyType and identify pair plus the new nickname travel here as a plain
        // field map rather than as multipart parts.
        HashMap<String, Object> query = new HashMap<>();
        query.put("identifyType", "token");
        query.put("identify", token);
        query.put("nickname", nickname);

        UpdateInfoModel model = new UpdateInfoModel();
        RetrofitApi api = model.retrofitApi;
        if (api == null) {
            api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        }
        model.retrofitApi = api;
        // The first argument follows the same pattern as "cover" in uploadCover, and the results
        // reach the same two view callbacks.
        api.updateUserInfos("nickname",query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    view.showMessage("");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.showError(""))
                .subscribe(new CommonSubscriber<BaseEntity<UserKT>>() {
                    @Override
                    public final void handleSuccess(BaseEntity<UserKT> baseEntity) {
                        view.onUpdateInfoSuccess(baseEntity);
                    }
                    @Override
                    public final void handleError(ApiException ex) {
                        view.onUpdateInfoError(ex.message);
                    }
                });
    }
}
