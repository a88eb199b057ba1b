/*
 * Binds a flat list of FreeTopicListBean items, where the view type chosen by the library's
 * multi-item base class decides the content. Type 1 rows get only a title, while type 2 rows get a
 * title, a completion percent, an action label and a last-done marker. Items of any other type are
 * left unbound.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;

import java.util.List;

/**
 * 免费题库列表：类型1为分组标题，类型2为试卷条目
 **/
public class FreeTopic_2_RecyAdapter extends BaseMultiItemQuickAdapter<FreeTopicListBean, BaseViewHolder> {

    public FreeTopic_2_RecyAdapter(List<FreeTopicListBean> data) {
        super(data);
    }

    @Override
    public final void convert(BaseViewHolder helper, FreeTopicListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getName());
                break;
            case 2:
                // Registers the item_child view so that taps on it reach the adapter's child click
                // listener along with this row's position.
                helper.addOnClickListener(R.id.item_child);
                helper.setText(R.id.tv_title, item.getName());
                TextView tvLatest = helper.getView(R.id.tv_last_do);
                TextView tvPercent = helper.getView(R.id.tv_percent);
                TextView tvStatus = helper.getView(R.id.tv_status);
                if ("none".equals(item.getResultStatus())) {
                    tvLatest.setVisibility(View.GONE);
                    tvStatus.setText(mContext.getResources().getString(R.string.start_exam));
                    tvPercent.setText("0%");
                } else if ("finished".equals(item.getResultStatus())) {
                    tvPercent.setText(String.valueOf((int) (item.getFinishPercent() * 100)) + "%");
                    tvStatus.setText(mContext.getResources().getString(R.string.view_report));
                } else {
                    tvPercent.setText(String.valueOf((int) (item.getFinishPercent() * 100)) + "%");
                    tvStatus.setText(mContext.getResources().getString(R.string.continue_exam));
                }
                // This runs after the status branch, so it overrides the hiding done for "none"
                // and decides the marker for every type 2 row.
                if (item.getLastest() == 1) {
                    tvLatest.setVisibility(View.VISIBLE);
                } else {
                    tvLatest.setVisibility(View.GONE);
                }
                break;
        }

    }

}
