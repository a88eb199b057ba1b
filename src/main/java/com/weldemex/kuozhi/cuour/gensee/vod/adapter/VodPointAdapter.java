/*
 * Binds each key-point row of the replay's point list: BaseQuickAdapter inflates layoutResId for
 * every row and calls convert with that row's ListsBean.
 */
package com.weldemex.kuozhi.cuour.gensee.vod.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.gensee.vod.bean.PointBean;

import java.util.List;

/**
 * The replay's key points: title and start time in seconds, the selected one highlighted.
 */
public class VodPointAdapter extends BaseQuickAdapter<PointBean.DataBean.ListsBean, BaseViewHolder> {

    public VodPointAdapter(int layoutResId, @Nullable List<PointBean.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointBean.DataBean.ListsBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getStartTime());
        // Copies the bean's select flag into the row's selected state on every bind, so a recycled
        // row loses an old highlight; the highlight moves only when the flag changes and the row
        // is bound again.
        helper.itemView.setSelected(item.isSelect());
    }
}
