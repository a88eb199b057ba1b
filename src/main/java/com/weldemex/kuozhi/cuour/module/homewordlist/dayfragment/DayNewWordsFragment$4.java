/*
 * Reacts to the select-all switch. A change made by the user's press is saved as the stored switch
 * setting and applied to every row in the adapter: on selects and enables all rows, off clears
 * both.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.util.Log;
import android.widget.CompoundButton;

import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

class DayNewWordsFragment$4 implements CompoundButton.OnCheckedChangeListener {
    public final DayNewWordsFragment owner;

    public DayNewWordsFragment$4(DayNewWordsFragment dayNewWordsFragment) {
        this.owner = dayNewWordsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only user presses go further. setChecked calls made by the fragment when it restores or
        // syncs the setting arrive unpressed and are only tracked.
        if (!compoundButton.isPressed()) {
            CdpAutoTrackHelper.trackViewOnClick(compoundButton);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(isChecked);
        sb.append("New WOrd----");
        Log.i("CCCCCC", sb.toString());
        // onViewInflated and onReceiveMessage read this same key back, so the saved value outlives
        // this screen.
        DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat_day", isChecked);
        int i = 0;
        if (isChecked) {
            if (owner.wordBookAdapter != null && owner.wordBookAdapter.getData().size() != 0) {
                List data = owner.wordBookAdapter.getData();
                for (int i2 = 0; i2 < data.size(); i2++) {
                    DayPlanRecyclerWordBean wordBean = (DayPlanRecyclerWordBean) data.get(i2);
                    wordBean.setSelect(true);
                    wordBean.setEnable(true);
                }
                owner.wordBookAdapter.notifyDataSetChanged();
            }
        } else if (owner.wordBookAdapter == null || owner.wordBookAdapter.getData().size() == 0) {
            ToastUtil.showToast(0, "请稍等");
        } else {
            List data = owner.wordBookAdapter.getData();
            while (i < data.size()) {
                DayPlanRecyclerWordBean wordBean = (DayPlanRecyclerWordBean) data.get(i);
                wordBean.setSelect(false);
                wordBean.setEnable(false);
                i++;
            }
            owner.wordBookAdapter.notifyDataSetChanged();
        }
        CdpAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
