/*
 * Renders package price rows, turning each PriceItemBean into a title, service mark, current
 * price, struck-through original price, an optional discount badge and an optional top tag. The
 * public v2Style flag is read on every bind and picks between a purchase button with a fixed
 * background and no button with a selection-dependent background. onCreateViewHolder converts the
 * tag padding from dp to pixels before any row is bound, and convert applies those pixel fields,
 * which hold zero until the first holder is created.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import java.util.List;
import java.util.Locale;

public class PackageServiceAdapterV2 extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {
    public boolean v2Style;

    public PackageServiceAdapterV2(int layoutResId, @Nullable List<PriceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, PriceItemBean item) {

        TextView tvOriginPrice = helper.getView(R.id.tv_original_price);
        //中划线
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String disCountInfo = "";
        if (1 == item.getDiscountType())//折扣
        {
            // Type 1 treats discountInfo as a fraction of the full price: 0.85 * 10.0 = 8.5 gives
            // the label 8.5折.
            disCountInfo = String.format(Locale.getDefault(), "%.1f折", item.getDiscountInfo() * 10.0);
        } else if (2 == item.getDiscountType())//立减
        {
            // Type 2 shows a flat reduction with two decimals, so 5 becomes 立减5.00.
            disCountInfo = String.format(Locale.getDefault(), "立减%.2f", item.getDiscountInfo());
        }
        // Any other discount type leaves the label empty, and setVisible then hides it while
        // keeping its space in the layout.
        helper.setVisible(R.id.tv_discount, !TextUtils.isEmpty(disCountInfo));
        helper.setText(R.id.tv_discount, disCountInfo);

        helper.setText(R.id.tv_title, item.getGoodsTitle());
        helper.setTextColor(R.id.tv_title, helper.itemView.getContext().getColor(1 == item.getSelect() ? R.color.color_333333 : R.color.color_2a4066));

        helper.setText(R.id.tv_time, item.getServiceMark());

        helper.setText(R.id.tv_price, String.format(Locale.getDefault(), "￥%.2f", item.getServicePrice()));
        helper.setText(R.id.tv_original_price, String.format(Locale.getDefault(), "原价%.2f", item.getOldServicePrice()));

        // The buy button shows only when v2Style is false, and the top tag and its divider show
        // only when goodsTag is non-empty.
        helper.setGone(R.id.stv_buy, !v2Style);
        helper.setGone(R.id.tv_top_tag, !TextUtils.isEmpty(item.getGoodsTag()));
        helper.getView(R.id.tv_top_tag).setPadding(paddingSide, paddingTop, paddingSide, paddingBottom);
        helper.setText(R.id.tv_top_tag, item.getGoodsTag());

        helper.setGone(R.id.v_divider, !TextUtils.isEmpty(item.getGoodsTag()));


        if (v2Style) {
            helper.setBackgroundRes(R.id.cl_container, 1 == item.getSelect() ? R.drawable.shape_package_item_checked_v2 : R.drawable.shape_package_item_normal);
        } else {
            helper.setBackgroundRes(R.id.cl_container, R.drawable.shape_package_item_checked);
        }

    }

    /**
     * Pixel paddings for the top tag, computed from 6.5, 3.5 and 1.5 dp each time a holder is
     * created.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingSide;
    @NonNull
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This runs before convert is called for the new holder, so the paddings applied in
        // convert are already in pixels for the parent's display.
        paddingTop=DisplayUtils.dp2px(parent.getContext(),6.5f);
        paddingBottom=DisplayUtils.dp2px(parent.getContext(),3.5f);
        paddingSide=DisplayUtils.dp2px(parent.getContext(),1.5f);
        return super.onCreateViewHolder(parent, viewType);
    }
}
