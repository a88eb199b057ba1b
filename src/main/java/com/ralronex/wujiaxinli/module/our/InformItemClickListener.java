/*
 * Handles taps in the inform image grid. Only a tap on an item flagged addButton does anything. If
 * the image limit is reached it shows a toast; otherwise it opens the picture selector for one
 * image, with a PickedImageHandler (index 1) that inserts the picked image into the adapter.
 */
package com.ralronex.wujiaxinli.module.our;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.mediaselector.PictureSelectorActivity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.our.adapter.InformImageAdapter;
import com.ralronex.wujiaxinli.module.our.adapter.InformTypeAdapter;

public final class InformItemClickListener implements BaseQuickAdapter.OnItemClickListener, InformTypeAdapter.OnTypeSelectedListener {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (((InformImageAdapter.ImageItem) activity.informImageAdapter.getData().get(position)).addButton) {
            // The count minus one excludes the trailing add item. For example, 6 items means 5
            // images, so the toast is shown instead of the selector.
            if ((adapter.getItemCount() - 1) >= 5) {
                ToastUtil.showToast(0, "最多添加5张图片");
            } else {
                PictureSelectorActivity.Companion.startSelector(activity, 1, new PickedImageHandler(activity, 1));
            }
        }
    }


    public final InformOnActivity activity;

    public InformItemClickListener(InformOnActivity activity) {
        this.activity = activity;
    }

}
