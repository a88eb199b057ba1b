/*
 * Observer that pushes each new time slot list from the shared ViewModel into the dialog's adapter
 * with setNewData. This replaces the rows entirely, so they show whatever select flags the new
 * items carry.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.listener.adapter.RepeatTimeLineAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;

import java.util.List;

/**
 * 时间段数据变化时刷新列表
 */
class ListenerRepeatTimeDialog$2 implements Observer<List<RepeatTimeItem>> {
    public final ListenerRepeatTimeDialog dialog;

    public ListenerRepeatTimeDialog$2(ListenerRepeatTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(List<RepeatTimeItem> items) {
        RepeatTimeLineAdapter adapter = dialog.adapter;
        // Skips the update while the dialog has no adapter.
        if(null!= adapter){
            adapter.setNewData(items);
        }
    }
}
