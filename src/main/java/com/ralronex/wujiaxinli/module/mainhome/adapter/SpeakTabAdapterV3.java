/*
 * Holds a list of tab titles that replaceTabs swaps in wholesale. The tab at selectedPosition is
 * drawn bold in the dark color and the others in grey. The visibility of iv_img follows whether
 * the row is first, and that of stv_tab follows whether it is selected, both set through setGone.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;

public class SpeakTabAdapterV3 extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpeakTabAdapterV3() {
        super(R.layout.item_home_speak_tab_v3, null);
    }

    /**
     * Starts at 0, so the first tab is selected; the caller must update it and refresh for the
     * highlight to move.
     */
    public int selectedPosition = 0;

    public final void replaceTabs(String[] tabs) {
        // Refills the adapter's own mData list in place rather than replacing it, then one full
        // refresh redraws every tab; tabs must not be null.
        mData.clear();
        for (String tab : tabs) {
            mData.add(tab);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, String str) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        tvTitle.setText(str);
        tvTitle.getPaint().setFakeBoldText(selectedPosition == baseViewHolder.getAdapterPosition());
        tvTitle.setTextColor(tvTitle.getContext().getColor(selectedPosition == baseViewHolder.getAdapterPosition() ? R.color.color_1a2b3e : R.color.color_9aa5b8));
        // Both setGone calls run on every bind, so a recycled row is reset to match its new
        // position and the current selection.
        baseViewHolder.setGone(R.id.iv_img, 0 == baseViewHolder.getAdapterPosition());
        baseViewHolder.setGone(R.id.stv_tab, selectedPosition == baseViewHolder.getAdapterPosition());
    }
}
