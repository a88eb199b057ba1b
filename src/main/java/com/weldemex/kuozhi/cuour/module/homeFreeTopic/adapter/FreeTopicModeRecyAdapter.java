/*
 * Binds each mode bean to a list row through BaseQuickAdapter's convert callback. Each row gets
 * the mode's name as its title, the same fixed subtitle text, and an icon loaded from the mode's
 * URL.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicModeBean;

import java.util.List;

/**
 * 选择模式的Adtaper
 */
public class FreeTopicModeRecyAdapter extends BaseQuickAdapter<FreeTopicModeBean, BaseViewHolder> {

    public FreeTopicModeRecyAdapter(int layoutResId, @Nullable List<FreeTopicModeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, FreeTopicModeBean item) {
        //判断是否需要显示分割线
        View divider = helper.getView(R.id.divider);
        // Only the row at layout position 0 hides its divider, so dividers appear only between
        // rows. Both branches are needed because rows are recycled.
        if (helper.getLayoutPosition() == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_title, item.getName());
        // The subtitle is made visible and given the same text on every bind, whatever the item
        // holds.
        helper.getView(R.id.tv_subtitle).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_subtitle, "阶段性测试，步步为营");
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The icon is loaded from the item's URL, and R.color.white is passed as the placeholder
        // resource.
        ShowImageUtils.loadUrlImage2(mContext, imageView, item.getIcon(),R.color.white);
    }
}
