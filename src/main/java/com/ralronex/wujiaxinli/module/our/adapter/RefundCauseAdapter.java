/*
 * Lists refund cause groups with single selection by group id. Each bind first resets the row to
 * unchecked and hides its sub-list, divider and text box, then expands only the row whose id
 * equals selectedId. A selected group of type 1 shows a CauseInputEditText, and its typed text is
 * reported to reasonListener. Any other selected group shows a nested SubCauseAdapter of its
 * reasons, defaults selectedReason to the first reason when it is unset, and reports the current
 * reason. Group title clicks use code 3, and sub-reason clicks use code 0.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.widget.SimpleTextWatcher;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.RefundCauseListener;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;

import java.util.List;

/**
 * 退款理由适配器
 */
public class RefundCauseAdapter extends BaseQuickAdapter<RefundCauseGroup, BaseViewHolder> {

    public RefundCauseAdapter(int layoutResId, List<RefundCauseGroup> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, RefundCauseGroup item) {
        TextView groupTextView = helper.getView(R.id.causeGroupText);
        groupTextView.setText(item.getName());
        RadioButton radioButton = helper.getView(R.id.causeGroupRadioButton);
        View bottomLine = helper.getView(R.id.bottomLine);
        RecyclerView subCauseRecyclerView = helper.getView(R.id.subCauseRecyclerView);
        CauseInputEditText otherCauseInput = helper.getView(R.id.otherCauseInput);
        // The reset is needed because rows are recycled. Without it, a view last bound to the
        // selected group would stay checked and expanded.
        radioButton.setChecked(false);
        bottomLine.setVisibility(View.GONE);
        subCauseRecyclerView.setVisibility(View.GONE);
        subCauseRecyclerView.setAdapter(null);
        otherCauseInput.setVisibility(View.GONE);
        // selectedId is an int field, so it starts at 0. Before any click, a group whose id is 0
        // is drawn as selected.
        if (item.getId() == selectedId) {
            radioButton.setChecked(true);
            bottomLine.setVisibility(View.VISIBLE);
            if (item.getType() == 1) {
                otherCauseInput.setVisibility(View.VISIBLE);
                // otherInput holds the most recently bound text box of a selected type 1 row.
                this.otherInput = otherCauseInput;
                // Each text change reports selectedId together with the raw text. The listener's
                // first argument receives a group id, not a list position.
                otherCauseInput.setTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public final void afterTextChanged(Editable s) {
                        if (reasonListener != null) {
                            reasonListener.onTypeSelected(selectedId, s.toString());
                        }
                    }
                });
            } else {
                subCauseRecyclerView.setVisibility(View.VISIBLE);

                // With reasons ["A", "B"] and no earlier choice, selectedReason becomes "A". A
                // reason left over from another group is not reset here, so it is kept.
                if (selectedReason == null && item.getReason() != null && !item.getReason().isEmpty()) {
                    selectedReason = item.getReason().get(0);
                }
                subCauseRecyclerView.setAdapter(new SubCauseAdapter(item.getReason()));
                // The pair is reported on every bind of the selected row, so the listener can
                // receive the same values more than once.
                if (reasonListener != null) {
                    reasonListener.onTypeSelected(selectedId, selectedReason);
                }
            }
        }
        groupTextView.setOnClickListener(new AdapterClickListener(RefundCauseAdapter.this, item, 3));

    }

    /**
     * Id of the selected group, compared with each item's getId().
     */
    public int selectedId;
    /**
     * Reason string shared by both adapters. It decides which sub-reason is highlighted and what
     * is reported.
     */
    public String selectedReason;
    public CauseInputEditText otherInput;
    public RefundCauseListener reasonListener;

    /**
     * Receives the selected group's id and the cause text, either typed or picked.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(int position, String cause);
    }


    public class SubCauseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Explicit reference to the outer adapter, whose selectedReason drives the highlight.
         */
        public final RefundCauseAdapter parentAdapter = RefundCauseAdapter.this;

        public SubCauseAdapter(List<String> data) {
            super(R.layout.item_refund_sub_cause, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.subCauseTextView);
            textView.setText(item);
            // TextUtils.equals is null-safe, so while selectedReason is null every sub-reason gets
            // the default color.
            if (TextUtils.equals(item, selectedReason)) {
                textView.setTextColor(mContext.getColor(com.ralronex.baselib.R.color.theme_green));
            } else {
                textView.setTextColor(mContext.getColor(R.color.color_2a4066));
            }
            // Code 0 marks a sub-reason click. This adapter is passed in, not the outer one.
            textView.setOnClickListener(new AdapterClickListener(this, item, 0));
        }
    }
}
