/*
 * Shows a list of image URLs, one per row. Each data item is cast to String and loaded into the
 * row's img_ppt view through ShowImageUtils, with the default_course drawable passed along.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;

import java.util.List;

public class FreeCourseDtlDocRecyAdapter extends BaseQuickAdapter {
    public FreeCourseDtlDocRecyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // An item that is not a String throws ClassCastException here.
        String url = (String) o;
        ImageView iv = (ImageView) holder.getView(R.id.img_ppt);
        ShowImageUtils.loadUrlImage2(mContext, iv, url, R.drawable.default_course);
    }
}
