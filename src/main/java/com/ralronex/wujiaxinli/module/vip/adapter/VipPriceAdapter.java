/*
 * Binds VIP price options, marking the item whose position matches selectedPosition as checked and
 * showing a discount label only on that item.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.vip.bean.GoodsInfosBean;

import java.util.List;

public class VipPriceAdapter extends BaseQuickAdapter<GoodsInfosBean, BaseViewHolder> {
	/**
	 * 同 {@link BaseQuickAdapter#BaseQuickAdapter(int, List)}
	 *
	 * @param layoutResId The layout resource id of each item.
	 * @param data        The item data.
	 */
	public VipPriceAdapter(final int layoutResId, final List<GoodsInfosBean> data) {
		super(layoutResId, data);
	}

	/**
	 * Starts at 0, so the first item is checked until changed; after changing it, the caller must
	 * notify the adapter so items rebind.
	 */
	public int selectedPosition;

	@Override
	public final void convert(final BaseViewHolder baseViewHolder, final GoodsInfosBean goodsInfosBean) {
		// Compares the holder's adapter position, which counts any header items, against
		// selectedPosition.
		int position = baseViewHolder.getAdapterPosition();
		if (selectedPosition == position) {
			baseViewHolder.setImageResource(R.id.iv_img, R.drawable.img_vip_price_item_checked);
			baseViewHolder.setVisible(R.id.tv_price_discount, true);
		} else {
			baseViewHolder.setImageResource(R.id.iv_img, R.drawable.img_vip_price_item_normal);
			baseViewHolder.setVisible(R.id.tv_price_discount, false);
		}
		String discount = "";
		// Discount text depends on the type: for type 1, a rate of 0.8 (as a double) gives "8.0折";
		// for type 2, a value of 10 gives "立减10"; for other types the label is empty.
		if (1 == goodsInfosBean.getDiscountType()) { // 折扣类型：1，打折；2，立减
			discount = goodsInfosBean.getDiscountInfo() * 10.0 + "折";
		} else if (2 == goodsInfosBean.getDiscountType()) {
			discount = "立减" + goodsInfosBean.getDiscountInfo();
		}
		baseViewHolder.setText(R.id.tv_price_discount, discount);
		baseViewHolder.setText(R.id.tv_time, goodsInfosBean.getGoodsTitle());
		// The price is shown as plain text with no currency symbol or formatting.
		baseViewHolder.setText(R.id.tv_price, "" + goodsInfosBean.getGoodsPrice());
	}

}
