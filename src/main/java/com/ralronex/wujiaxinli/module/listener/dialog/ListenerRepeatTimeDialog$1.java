/*
 * Click handler for the repeat-time dialog's list. Tapping a row flips that RepeatTimeItem's
 * select flag in place, then refreshes every row so the check icons match the data.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;

/**
 * 点击时间段时切换选中状态
 */
class ListenerRepeatTimeDialog$1 implements BaseQuickAdapter.OnItemClickListener {
    public final ListenerRepeatTimeDialog dialog;

    public ListenerRepeatTimeDialog$1(ListenerRepeatTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RepeatTimeItem item= dialog.adapter.getItem(position);
        // A null item is skipped, but the list is still refreshed.
        if(null!=item){
            item.setSelect(!item.isSelect());
        }
        dialog.adapter.notifyDataSetChanged();
    }
}
