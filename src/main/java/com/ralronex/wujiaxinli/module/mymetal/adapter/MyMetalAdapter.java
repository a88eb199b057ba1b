/*
 * Binds each MyMetalBean record into one list row: title, optional order number, VIP tag, price,
 * date, a rounded cover image and an action button whose label depends on the record's two status
 * flags. Clicks on the button are registered with addOnClickListener, so whoever owns the adapter
 * handles them. The cover image is resized to a 75dp square once per item view, and a view tag
 * records that this has been done.
 */
package com.ralronex.wujiaxinli.module.mymetal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mymetal.bean.MyMetalBean;

import java.util.List;

public class MyMetalAdapter extends BaseQuickAdapter<MyMetalBean, BaseViewHolder> {

    public MyMetalAdapter(int layoutResId, List<MyMetalBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyMetalBean o) {
        Context context = holder.itemView.getContext();
        MyMetalBean item = (MyMetalBean) o;
        ImageView iv_img = holder.getView(R.id.iv_img);

        holder.setText(R.id.tv_title, item.getTitle());

        // The order number row is hidden when orderSn is null or empty, so rows without an order
        // take up no space for it.
        if (TextUtils.isEmpty(item.getOrderSn())) {
            holder.getView(R.id.tv_order_num).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_order_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_order_num, "订单编号：" + item.getOrderSn());
        }

        // The validity date is hidden on every bind, whatever the record holds.
        holder.getView(R.id.tv_validity_date).setVisibility(View.GONE);

        holder.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        holder.setVisible(R.id.tv_price, item.isShowPrice());
        // The price text is set even when the price view is hidden, so a recycled row never shows
        // an older price.
        holder.setText(R.id.tv_price, CommonUtil.formatPrice(item.getGoodsPrice()));
        holder.setText(R.id.tv_date, item.getCreatTime());
        ShowImageUtils.loadRoundedImage(context, iv_img, item.getImageList(), R.drawable.img_course_default, DisplayUtils.dpToPx(mContext, 4));


        // deblockStatus takes precedence over completeStatus. With deblock 1 and complete 1 the
        // label is "view report"; with deblock 0 and complete 1 it is "go pay"; with both 0 it is
        // "go test".
        if (item.getDeblockStatus() == 1) {
            holder.setText(R.id.tv_action_btn, "查看报告");
        } else if (item.getCompleteStatus() == 1) {
            holder.setText(R.id.tv_action_btn, "去支付");
        } else {
            holder.setText(R.id.tv_action_btn, "去测试");
        }

        holder.addOnClickListener(R.id.tv_action_btn);

        // Recycled views keep their tag, so the layout size is set on the first bind of a view and
        // skipped on later binds.
        if (iv_img.getTag() == null) {
            ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
            layoutParams.height = layoutParams.width = DisplayUtils.dpToPx(mContext, 75);
            iv_img.setLayoutParams(layoutParams);
            iv_img.setTag("tagReset");
        }

    }
}
