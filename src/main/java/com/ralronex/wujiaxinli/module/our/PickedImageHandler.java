/*
 * Kotlin Function1 callback that takes picked image Uris and branches on index. Index 0 casts the
 * activity to FeedbackActivity, and any other value casts it to InformOnActivity, so index must
 * match the activity's real type. In the feedback branch, the first Uri is copied to a cache file
 * and its path is passed to FeedbackActivity$9, which subscribes to an archives query. In the
 * inform branch, the first Uri becomes an ImageItem inserted before the last adapter item. Both
 * branches ignore a null or empty array and return null.
 */
package com.ralronex.wujiaxinli.module.our;

import android.net.Uri;

import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.archives.model.ArchivesModel;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class PickedImageHandler implements Function1 {
    @Override
    public final Object invoke(Object uriArr) {
        switch (index) {
            case 0:
                return onImagePicked((FeedbackActivity) activity, (Uri[]) uriArr);
            default:
                return onImagePicked((InformOnActivity) activity, (Uri[]) uriArr);
        }
    }

    private Object onImagePicked(FeedbackActivity activity, Uri[] uris) {
        if (uris != null && uris.length > 0) {
            Uri uri = uris[0];
            // The copy runs on the calling thread before the chain is built. Only the query itself
            // moves to the io thread.
            File originalFile = SystemMediaSelector.Companion.copyToCacheFile(activity, uri);
            String originalPath = originalFile.getAbsolutePath();
            // The query runs on an io thread, results are observed on the main thread, and
            // FeedbackActivity$10 runs when the chain terminates.
            new ArchivesModel().queryArchives(UserManagerQB.getUser().getUserId() + "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new FeedbackActivity$11())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new FeedbackActivity$10())
                    .subscribe(new FeedbackActivity$9(activity, originalPath));
        }
        return null;
    }

    private Object onImagePicked(InformOnActivity activity, Uri[] uris) {
        if (uris != null && uris.length > 0) {
            // insert before the trailing "add" item
            int position = activity.informImageAdapter.getItemCount() - 1;
            // The position computed above is the index of the current last item. With [img, add]
            // it is 1, so the list becomes [img, new, add].
            Uri uri = uris[0];
            InformImageAdapter.ImageItem item = new InformImageAdapter.ImageItem();
            item.uri = uri;
            item.addButton = false;
            activity.informImageAdapter.addData(position, item);
        }
        return null;
    }

    public final BaseToolbarActivity activity;

    /**
     * index selects the branch in invoke and the cast applied to activity.
     */
    public PickedImageHandler(BaseToolbarActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

}
