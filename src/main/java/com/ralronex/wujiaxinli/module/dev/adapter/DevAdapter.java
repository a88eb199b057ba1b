/*
 * Renders each DevOptionItemBean as one item_dev_list row and fills only the tv_title text from
 * the bean's title.
 */
package com.ralronex.wujiaxinli.module.dev.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;

public class DevAdapter extends BaseQuickAdapter<DevOptionItemBean, BaseViewHolder> {

    public DevAdapter() {
        super(R.layout.item_dev_list);
    }

    @Override
    public final void convert(BaseViewHolder helper, DevOptionItemBean item) {
        // A null item leaves the row untouched, so a recycled view keeps whatever title it showed
        // before.
        if (item == null) return;
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
