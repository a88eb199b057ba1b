/*
 * Binds TagBean items to rows that show only an icon, loaded through ShowImageUtils from the tag's
 * icon value, with the row's context taken from its own item view.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;

import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public HomeCategoryAdapter(int layoutResId, @Nullable List<TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TagBean tagBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        // Only the icon is bound; this row shows no title or other text from the tag.
        ShowImageUtils.loadImage(baseViewHolder.itemView.getContext(),imageView,tagBean.getIcon());
    }
}
