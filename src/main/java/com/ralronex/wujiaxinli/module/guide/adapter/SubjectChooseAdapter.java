/*
 * Binds each subject to a grid cell and draws it highlighted when its id equals selectedId.
 * Callers set selectedId and rebind the list; convert only reads it.
 */
package com.ralronex.wujiaxinli.module.guide.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

public class SubjectChooseAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {
    //选中的id，-1为未选中
    public int selectedId = -1;

    public SubjectChooseAdapter(int layoutResId) {
        // Passes null as the initial data, so the adapter starts with no items.
        super(layoutResId, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, SubjectBean subjectBean) {
        Context context = baseViewHolder.itemView.getContext();
        baseViewHolder.setText(R.id.tv_title, subjectBean.getTagName());
        baseViewHolder.setText(R.id.tv_desc, subjectBean.getTagContent());
        // One id comparison drives the title colour, the description colour, the background and
        // the image, so a selected cell gets white text on the selected shape.
        baseViewHolder.setTextColor(R.id.tv_title, baseViewHolder.itemView.getContext().getColor(subjectBean.getId() == selectedId ? R.color.white : R.color.color_323C32));
        baseViewHolder.setTextColor(R.id.tv_desc, baseViewHolder.itemView.getContext().getColor(subjectBean.getId() == selectedId ? R.color.white : R.color.color_C1C2C6));
        baseViewHolder.setBackgroundRes(R.id.cl_container, subjectBean.getId() == selectedId ? R.drawable.shape_rectangle_solid_f45b63_r10 : R.drawable.shape_rectangle_solid_f6f6f6_r10);
        // Selected cells use getTagImgSelect and others use getTagImg. The default image is the
        // placeholder while loading.
        String imgUrl = subjectBean.getId() == selectedId ? subjectBean.getTagImgSelect() : subjectBean.getTagImg();
        ShowImageUtils.loadImageWithPlaceholder(context, baseViewHolder.getView(R.id.iv_img), imgUrl, R.drawable.img_default_25);
    }

}
