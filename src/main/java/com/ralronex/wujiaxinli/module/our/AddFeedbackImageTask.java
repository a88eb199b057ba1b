/*
 * Adds the first path from an image list to the feedback activity's image adapter as a normal
 * (non-add) entry, keeping the list at no more than four entries. The activity is reached through
 * the owner's parent chain, and the adapter is refreshed after the change.
 */
package com.ralronex.wujiaxinli.module.our;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.utils.log.Logger;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackImage;

import java.util.List;

public final class AddFeedbackImageTask implements Runnable {
    @Override
    public final void run() {
        Log.i(Logger.formatCaller(Thread.currentThread().getStackTrace()[4]), images == null ? "" : images.toString());
        FeedbackActivity activity = owner.parent.activity;
        BaseQuickAdapter adapter = activity.imageAdapter;
        {
            List<String> stringList = images;
            // Only the first path is used, and an empty list throws here.
            String imgPath = stringList.get(0);
            List<FeedbackImage> data = adapter.getData();
            FeedbackImage image = new FeedbackImage();
            image.setShowAdd(false);
            image.setImagepath(imgPath);
            // Inserting at size minus one keeps the current last entry at the end. For example,
            // [a, add] becomes [a, new, add].
            data.add(data.size() - 1, image);
            // When a fifth entry appears, index 4 (the last one) is removed. So [a, b, c, add]
            // plus d becomes [a, b, c, d].
            if (data.size() > 4) {
                data.remove(4);
            }
            adapter.notifyDataSetChanged();
        }
    }


    public final FeedbackActivity$9$1 owner;
    public final List images;

    public AddFeedbackImageTask(FeedbackActivity$9$1 owner, List images) {
        this.owner = owner;
        this.images = images;
    }
}
