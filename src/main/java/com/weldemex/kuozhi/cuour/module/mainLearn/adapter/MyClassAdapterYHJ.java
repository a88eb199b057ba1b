/*
 * Binds one class tile per ClassInfoBean: Glide loads the picture into the image view with a
 * placeholder, the title is set, and tiles whose effective flag is the string "0" are drawn at
 * half opacity.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class MyClassAdapterYHJ extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {

    public MyClassAdapterYHJ(int layoutResId, List<ClassInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ClassInfoBean item) {

        // Glide.with(view) ties the load to that view, and into() cancels any earlier request on
        // the same view when rows are reused.
        ImageView classImage = helper.getView(R.id.classImage);
        TextView className = helper.getView(R.id.className);


        ((RequestBuilder) Glide.with(classImage)
                .load(item.getPicture())
                .placeholder(R.drawable.bg_home_freecourse_def))
                .into(classImage);
        className.setText(item.getTitle());

        // TextUtils.equals accepts null, so a missing flag counts as effective. The else branch
        // restores full opacity on reused rows that had been dimmed.
        if(TextUtils.equals("0",item.getIsEffective())){
            helper.itemView.setAlpha(0.5f);
        }else{
            helper.itemView.setAlpha(1f);
        }
    }
}
