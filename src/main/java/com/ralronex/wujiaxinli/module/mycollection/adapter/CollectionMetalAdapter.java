/*
 * Binds one collected item per row of a quick-adapter list: it sets the title, shows or hides the
 * VIP tag and the price from the item's flags, and loads the item's images into a rounded image
 * view. The price text is formatted and set even when the price view is hidden, so it is ready if
 * the flag changes.
 */
package com.ralronex.wujiaxinli.module.mycollection.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;

import java.util.List;

public class CollectionMetalAdapter extends BaseQuickAdapter<MyMetalBean, BaseViewHolder> {

    public CollectionMetalAdapter(int layoutResId, List<MyMetalBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyMetalBean item) {
        Context context = helper.itemView.getContext();
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        helper.setVisible(R.id.tv_price, item.isShowPrice());
        helper.setText(R.id.tv_price, CommonUtil.formatPrice(item.getGoodsPrice()));
        // The image comes from the item's image list, the course placeholder is used as the
        // default, and the corner radius is 4 dp converted to pixels with the adapter's context.
        ShowImageUtils.loadRoundedImage(context, imageView, item.getImageList(), R.drawable.img_course_default, DisplayUtils.dp2px(mContext, 4.0F));
    }
}
