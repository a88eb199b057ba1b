/*
 * RxJava flatMap step in the inform submit chain. It takes the archives response and builds an
 * OssServiceUtil from its OssData payload. For each image item, it copies the Uri to a cache file,
 * runs that file through a Luban builder, and uploads the builder's result, collecting each
 * upload's return value. The collected list is wrapped in an Observable through
 * RefundCauseListener for the chain to continue with.
 */
package com.ralronex.wujiaxinli.module.our;

import android.net.Uri;

import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.oss.OssServiceUtil;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public final class UploadImagesFunction implements Function {
    @Override
    public final Object apply(Object o) throws Exception {
        BaseEntity ossDataBaseEntity = (BaseEntity) o;
        /**
         * 上传图片
         */
        List uploadImagesList = new ArrayList<>();
        OssServiceUtil ossServiceUtil = new OssServiceUtil((OssData) ossDataBaseEntity.getData());
        // Items are handled one at a time in adapter order, so the collected list follows the item
        // order. This runs on the io thread chosen upstream by subscribeOn.
        for (InformImageAdapter.ImageItem imageItem : (List<InformImageAdapter.ImageItem>) items) {
            Uri uri = imageItem.uri;
            File originalFile = SystemMediaSelector.Companion.copyToCacheFile(activity, uri);
            Luban.Builder builder = new Luban.Builder();
            builder.b = 100;
            builder.a = activity;
            builder.d = new ArrayList<>();
            builder.b(originalFile);
            builder.b = 1024;
            uploadImagesList.add(ossServiceUtil.uploadPic(builder.a()));
        }
        // An empty items list yields an empty collection, and no upload is made.
        return Observable.create(new RefundCauseListener(uploadImagesList));
    }


    public final InformOnActivity activity;
    public final List items;

    public UploadImagesFunction(InformOnActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

}
