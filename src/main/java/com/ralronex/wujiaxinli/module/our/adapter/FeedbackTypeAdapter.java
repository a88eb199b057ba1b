/*
 * Binds each FeedbackTypeResponse to a text cell that shows its name.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;

import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter<FeedbackTypeResponse, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder helper, FeedbackTypeResponse item) {

        TextView textView = helper.getView(R.id.desTv);
        textView.setText(item.getName());
        // The selected state is set from the item flag on every bind, so a refreshed list shows
        // the current choice and recycled cells do not keep a stale highlight.
        textView.setSelected(item.isSelected());
    }

    public FeedbackTypeAdapter(int layoutResId, List<FeedbackTypeResponse> data) {
        super(layoutResId, data);
    }
}
