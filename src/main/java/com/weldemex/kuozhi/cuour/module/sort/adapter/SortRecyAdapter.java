/*
 * Binds a single-layout list of SortBean category names and styles the row at selectedPosition
 * apart from the rest. The selected row gets a white background and color_0DD280 text, and every
 * other row gets color_FBFBFB and color_AAADAA. Clicks on a row go to the child-click listener, so
 * the owner can change selectedPosition and refresh the list.
 */
package com.weldemex.kuozhi.cuour.module.sort.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;

import java.util.List;

public class SortRecyAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; it is 0 until changed, so the first row starts
     * highlighted.
     */
    public int selectedPosition;

    public SortRecyAdapter(int layoutResId, List<SortBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, SortBean item) {
        TextView name = helper.getView(R.id.tv_sore_name);
        LinearLayout mLlItem = helper.getView(R.id.ll_item);
        helper.addOnClickListener(R.id.ll_item);
        name.setText(item.getName());

        // Both branches set colours because recycled views keep whatever style the previous row
        // gave them.
        if (helper.getLayoutPosition() == selectedPosition) {
            //当前选中
            //这里设置选中选项的样式
            mLlItem.setBackgroundColor(mContext.getResources().getColor(com.ralronex.baselib.R.color.white));
            name.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));

        } else {
            //这里设置未选中的样式
            mLlItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_FBFBFB));
            name.setTextColor(mContext.getResources().getColor(R.color.color_AAADAA));
        }
    }
}
