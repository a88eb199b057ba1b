/*
 * Observer for the subject list result. On success with non-null data it preloads each non-empty
 * selected-tag image into Glide's disk cache at a 25 dp square, then hands the list to the
 * adapter. Otherwise it shows the entity's message in a toast.
 */
package com.ralronex.wujiaxinli.module.guide;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

class SubjectChooseActivity$2 implements Observer<BaseEntity<List<SubjectBean>>> {

    public final SubjectChooseActivity activity;

    public SubjectChooseActivity$2(SubjectChooseActivity subjectChooseActivity) {
        this.activity = subjectChooseActivity;
    }

    @Override
    public final void onChanged(BaseEntity<List<SubjectBean>> listBaseEntity) {
        if (listBaseEntity.isSuccess() && listBaseEntity.getData() != null) {
            // An empty list skips the preload loop but is still handed to the adapter below.
            if (listBaseEntity.getData() != null && listBaseEntity.getData().size() > 0) {
                // Converts 25 dp to pixels once for the whole loop, so every preload uses the same
                // square size.
                int size = DisplayUtils.dp2px(this.activity, 25.0F);
                for (SubjectBean subjectBean : listBaseEntity.getData()) {
                    // preload the selected tag images into the disk cache
                    if (!TextUtils.isEmpty(subjectBean.getTagImgSelect())) {
                        RequestBuilder builder = Glide.with(this.activity)
                                .load(subjectBean.getTagImgSelect())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE));
                        // Preloads at the square size.
                        builder.preload(size, size);
                    }
                }
            }
            this.activity.adapter.setNewData(listBaseEntity.getData());
            return;
        }
        // Reached when the request failed or returned null data; the adapter keeps whatever list
        // it already had.
        ToastUtil.showToast(0, listBaseEntity.getMessage());
    }
}
