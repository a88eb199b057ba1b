/*
 * Handles clicks on the inform screen. Action 0 checks the input and submits, any other action
 * finishes the activity, and every click is then passed to the auto-track helper. Submitting needs
 * a selected complaint type and trimmed text of at least five characters, and then shows the
 * loading dialog. With no images it calls the request's onSuccess directly. Otherwise an RxJava
 * chain queries archives on an io thread, stores the disposable, uploads the images through
 * UploadImagesFunction, and delivers the result to InformOnActivity$6 on the main thread.
 */
package com.ralronex.wujiaxinli.module.our;

import android.text.TextUtils;
import android.view.View;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.archives.model.ArchivesModel;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class InformClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                onSubmit();
                break;
            default:
                onBack();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBack() {
        activity.finish();
    }

    private void onSubmit() {
        String content = activity.inputEt.getText().toString().trim();
        ComplainType type = activity.informTypeAdapter.selectedType;
        // If no type is selected, the key is null, and TextUtils.isEmpty treats null as empty, so
        // the toast is shown.
        String typeKey = type == null ? null : type.getKey();
        if (TextUtils.isEmpty(typeKey)) {
            ToastUtil.showToast(0, "请选择您要举报的类型!");
            return;
        }
        // Length is measured after trimming, so "  abcd  " counts as 4 characters and is rejected.
        if (content.length() < 5) {
            ToastUtil.showToast(0, "请填写最少5个字的内容");
            return;
        }
        List<InformImageAdapter.ImageItem> data = activity.informImageAdapter.getData();
        // The last adapter item is left out of the upload. With three items, only the first two
        // are uploaded.
        List<InformImageAdapter.ImageItem> uploadImages = data.subList(0, data.size() - 1);
        // The dialog is shown before either branch runs, so both paths start with it visible.
        activity.loadingDialog.show();
        InformOnActivity$5 informRequest = new InformOnActivity$5(activity, typeKey, content);
        // With no images, onSuccess(null) runs at once on the click thread and no archives query
        // is made.
        if (uploadImages.isEmpty()) {
            informRequest.onSuccess(null);
        } else {
            /**
             * 申请oss token
             */
            new ArchivesModel().queryArchives(UserManagerQB.getUser().getUserId() + "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new DisposableConsumer(activity))
                    .flatMap(new UploadImagesFunction(activity, uploadImages))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InformOnActivity$6(informRequest));
        }
    }

    public final InformOnActivity activity;
    public final int action;

    public InformClickListener(InformOnActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

}
