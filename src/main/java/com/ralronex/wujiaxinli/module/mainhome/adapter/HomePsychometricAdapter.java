/*
 * Binds TestBean items to rows with a title, a description taken from the test's content, and an
 * image drawn with rounded corners.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;

import java.util.List;

public class HomePsychometricAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public HomePsychometricAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TestBean testBean) {
        baseViewHolder.setText(R.id.tv_title, testBean.getTitle());
        baseViewHolder.setText(R.id.tv_desc, testBean.getContent());
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        // The corner radius is 4dp converted with the screen density, e.g. 8px at density 2.0;
        // mContext is the context BaseQuickAdapter keeps, and the banner default background
        // drawable is passed along with the image value.
        ShowImageUtils.loadRoundedImage(mContext, imageView, testBean.getImageInfo(), R.drawable.img_banner_default_bg, DisplayUtils.dp2px(mContext, 4));
    }
}
