/*
 * Draws each speed option row with its label and a checked or unchecked mark, checked when the
 * row's speed equals selectedSpeed.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;

import java.util.List;

public class SpeedAdjustAdapter extends BaseQuickAdapter<SpeedBean, BaseViewHolder> {
    public float selectedSpeed;

    @Override
    public final void convert(BaseViewHolder helper, SpeedBean item) {
        helper.setText(R.id.tv_title, item.getSpeedStr());
        float speed = item.getSpeed();
        // Uses exact float equality, so a selection of 1.25f taken from the 1.25f row matches it,
        // and a value matching no row leaves every row unchecked.
        helper.setImageResource(R.id.iv_img,
                selectedSpeed == speed
                        ? R.drawable.img_coupon_checked
                        : R.drawable.img_coupon_unchecked);
    }

    public SpeedAdjustAdapter(int layoutResId, List<SpeedBean> data) {
        super(layoutResId, data);
    }
}
