/*
 * flatMap step of the avatar change. It receives the OSS authority entity, uploads the picked file
 * with it and keeps the returned URL on the activity. It then returns the request that saves that
 * URL as the user icon.
 */
package com.ralronex.wujiaxinli.module.speaker;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

// Rx flatMap转换：上传文件并获取结果
class SpeakerUserInfoActivity$5 implements Function {
    public final SpeakerUserInfoActivity activity;
    public final File file;

    public SpeakerUserInfoActivity$5(SpeakerUserInfoActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) {
        // 获取OSS授权返回的实体
        BaseEntity entity = (BaseEntity) obj;

        // 上传文件到OSS，获取头像URL
        String uploadedAvatarUrl = new OssServiceUtil((OssData) entity.getData()).uploadPic(file);
        // The upload result is returned before the edit request below is built. It is stored on
        // the activity because SpeakerUserInfoActivity$3 reads it after the edit succeeds. The
        // nickname argument passed to that request is null.
        activity.avatarUrl = uploadedAvatarUrl;

        // 调用接口编辑用户头像和昵称，返回Observable供下一步订阅
        return ApiUtil.getInstance().createApi(RetrofitApi.class)
                .editUserIconAndNickname(activity.avatarUrl, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
