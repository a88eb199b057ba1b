/*
 * Binds FeedbackImage items in the feedback image grid. An item with showAdd set shows the
 * add-image icon with no background and hides its delete mark. Any other item shows the delete
 * mark over a gray background and loads its image path through ShowImageUtils. The image and
 * delete views are registered as child click targets.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackImage;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImage, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder helper, FeedbackImage item) {

        ImageView image = helper.getView(R.id.image);
        ImageView deleteImg = helper.getView(R.id.deleteImg);
        // Every view property is set in both branches, so a recycled cell does not keep the state
        // of its previous item.
        if (item.isShowAdd()) {
//当显示加号的时候 项目右上角x图片隐藏 并设置显示为➕号图片
            deleteImg.setVisibility(View.GONE);
            image.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_update_image));
            image.setBackground(null);
        } else {//当不显示+号的时候 x删除图片显示出来 并加载好本地+网络图片
            deleteImg.setVisibility(View.VISIBLE);
            image.setBackground(mContext.getResources().getDrawable(R.color.image_bg_gray));
            ShowImageUtils.loadBannerImage(mContext,image, item.getImagepath()
            );

        }
        // Both child clicks are registered for every item, including the add item. The child-click
        // handler has to tell them apart using the item's showAdd flag.
        helper.addOnClickListener(R.id.image);
        helper.addOnClickListener(R.id.deleteImg);
    }

    public FeedbackImageAdapter(int layoutResId, List<FeedbackImage> data) {
        super(layoutResId, data);
    }
}
