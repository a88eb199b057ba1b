/*
 * Shows selectable service or price options from PriceItemBean in the fixed item_voice_list_v2
 * layout. The highlighted background follows each item's select flag. The constructor's
 * showServiceTitle flag picks one of two text layouts for every row.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import java.util.ArrayList;

public class VoiceListAdapterV2 extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    /**
     * Final and set once per adapter, so every row runs the same branch in convert and the views
     * hidden in that branch never need to be made visible again.
     */
    public final boolean showServiceTitle;

    public VoiceListAdapterV2(ArrayList<PriceItemBean> data, boolean showServiceTitle) {
        super(R.layout.item_voice_list_v2, data);
        this.showServiceTitle = showServiceTitle;
    }

    @Override
    public final void convert(BaseViewHolder helper, PriceItemBean item) {
        if (item == null) return;
        // select equal to 1 draws the checked background; any other value draws the normal one.
        helper.setBackgroundRes(R.id.content, 1 == item.getSelect() ? R.drawable.shape_service_type_checked_v2 : R.drawable.shape_service_type_normal);
        // With the flag set, the title shows the service name and the type line shows the goods
        // title, and the tag is removed with GONE.
        if (showServiceTitle) {
            helper.setText(R.id.tv_title, item.getServiceTitle());
            helper.setText(R.id.tv_type, item.getGoodsTitle());
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_title, item.getGoodsTitle());
            helper.getView(R.id.tv_type).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.getGoodsTag()));
            helper.setText(R.id.tv_tag, item.getGoodsTag());
        }
    }
}
