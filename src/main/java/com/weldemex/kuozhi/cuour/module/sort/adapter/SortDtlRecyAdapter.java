/*
 * Binds a mixed list of SortBean rows by their item type. Type 1 shows a first-level category
 * name. Type 2 shows a clickable second-level entry with its name, icon and selected state. The
 * row whose layout position equals selectedPosition is marked selected, and a change to that field
 * only shows once the rows are bound again.
 */
package com.weldemex.kuozhi.cuour.module.sort.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;

import java.util.List;

public class SortDtlRecyAdapter extends BaseMultiItemQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted second-level row, 0 until a caller sets it; convert only
     * reads it.
     */
    public int selectedPosition;

    public SortDtlRecyAdapter(List<SortBean> data) {
        super(data);
    }

    @Override
    public final void convert(BaseViewHolder helper, SortBean item) {
        // Types come from SortBean.getItemType; any value other than 1 or 2 leaves the row
        // unbound.
        switch (helper.getItemViewType()) {
            case 1://一级分类
                helper.setText(R.id.tv_sore_name, item.getName());
                break;
            case 2://二级分类
                // A tap on the whole child row is reported through the adapter's child-click
                // listener under the item_child id.
                helper.addOnClickListener(R.id.item_child);
                helper.setText(R.id.tv_child_name, item.getName());
                ImageView icon = helper.getView(R.id.iv_child_icon);
                ShowImageUtils.loadUrlImage2(mContext, icon, item.getIcon(),
                        mContext.getResources().getColor(R.color.transparent));
                ConstraintLayout item_child = helper.getView(R.id.item_child);
                // Both branches set the state because a recycled view would otherwise keep the
                // previous row's selection.
                if (helper.getLayoutPosition() == selectedPosition) {
                    item_child.setSelected(true);
                } else {
                    item_child.setSelected(false);
                }
                break;
        }

    }
}
