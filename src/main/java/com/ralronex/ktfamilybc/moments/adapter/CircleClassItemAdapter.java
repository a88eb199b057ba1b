/*
 * Binds each class entry to a row that shows its title and marks the row whose id matches the one
 * chosen when the adapter was built.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.BCClass;

import java.util.List;

public class CircleClassItemAdapter extends BaseQuickAdapter<BCClass, BaseViewHolder> {
    /**
     * This is final, so the marked class is fixed for the adapter's lifetime.
     */
    public final int selectedClassId;

    public CircleClassItemAdapter(List<BCClass> data, int selectedClassId) {
        super(R.layout.fbc_item_circle_class_item, data);
        this.selectedClassId = selectedClassId;
    }

    @Override
    public final void convert(BaseViewHolder helper, BCClass item) {
        helper.setText(R.id.className, item.getTitle());
        // Both branches set visibility because a recycled row may still show the tag from an
        // earlier item.
        if (selectedClassId == item.getId()) {
            helper.setVisible(R.id.selectTag, true);
        } else {
            helper.setVisible(R.id.selectTag, false);
        }
    }
}
