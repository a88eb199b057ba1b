/*
 * Shows each TagBean as a tab row holding only its title, set on the R.id.stv view; the layout and
 * starting list come from the caller, and no selection state is kept here.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;

import java.util.List;

public class HomePositiveMeditationTabAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public HomePositiveMeditationTabAdapter(int layoutResId, @Nullable List<TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TagBean tagBean) {
        baseViewHolder.setText(R.id.stv, tagBean.getTitle());
    }
}
