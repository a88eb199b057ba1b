/*
 * Routes clicks from several list adapters through one listener class, where caseIndex decides
 * which adapter type the stored adapter and payload are cast to. The index, adapter and payload
 * must therefore match, or the casts throw. Index 0 and the default branch both drive refund-cause
 * selection on RefundCauseAdapter, index 1 removes an image row, and index 2 selects a complaint
 * type. Each click is passed to the click tracker after its branch runs.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.module.our.InformItemClickListener;
import com.ralronex.wujiaxinli.module.our.RefundCauseListener;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0, 1 or 2 goes to the refund-cause group
     * branch.
     */
    public final int caseIndex;

    public final BaseQuickAdapter adapter;

    /**
     * Its type follows caseIndex: a sub-cause String for 0, a BaseViewHolder for 1, a ComplainType
     * for 2, and a RefundCauseGroup otherwise.
     */
    public final Object payload;

    public AdapterClickListener(BaseQuickAdapter baseQuickAdapter, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = baseQuickAdapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                RefundCauseAdapter.SubCauseAdapter subCauseAdapter = (RefundCauseAdapter.SubCauseAdapter) adapter;
                String subCause = (String) payload;
                RefundCauseAdapter parentAdapter = subCauseAdapter.parentAdapter;
                // Tapping the already-selected sub-cause keeps it selected rather than clearing
                // it, unlike group taps below; the parent's group id is reported together with the
                // reason.
                if (!TextUtils.equals(subCause, parentAdapter.selectedReason)) {
                    parentAdapter.selectedReason = subCause;
                }
                subCauseAdapter.notifyDataSetChanged();
                RefundCauseListener listener = parentAdapter.reasonListener;
                if (listener != null) {
                    listener.onTypeSelected(parentAdapter.selectedId, parentAdapter.selectedReason);
                }
                break;
            }
            case 1: {
                InformImageAdapter informImageAdapter = (InformImageAdapter) adapter;
                BaseViewHolder holder = (BaseViewHolder) payload;
                // Uses the holder's position at click time, so the row removed is the one
                // currently shown even after earlier rows were removed.
                informImageAdapter.remove(holder.getAdapterPosition());
                break;
            }
            case 2: {
                InformTypeAdapter informTypeAdapter = (InformTypeAdapter) adapter;
                informTypeAdapter.selectedType = (ComplainType) payload;
                informTypeAdapter.notifyDataSetChanged();
                InformItemClickListener listener = informTypeAdapter.listener;
                if (listener != null) {
                    informTypeAdapter.selectedType.getKey();
                    // Only tells the activity to re-check its submit button; the chosen type
                    // itself stays on the adapter for later reads.
                    listener.activity.updateSubmitEnabled();
                }
                break;
            }
            default: {
                RefundCauseAdapter refundCauseAdapter = (RefundCauseAdapter) adapter;
                RefundCauseGroup group = (RefundCauseGroup) payload;
                // 再次点击已选中的分组则取消选中
                if (group.getId() == refundCauseAdapter.selectedId) {
                    refundCauseAdapter.selectedId = -1;
                } else {
                    // Example: with selectedId 4, tapping group 4 sets -1 and tapping group 7 sets
                    // 7.
                    refundCauseAdapter.selectedId = group.getId();
                }
                CauseInputEditText causeInput = refundCauseAdapter.otherInput;
                if (causeInput != null) {
                    // A group change drops the typed-cause input's watcher, reference and reason
                    // before the refresh rebinds rows, so the old input no longer feeds the
                    // selection.
                    causeInput.setTextWatcher(null);
                }
                refundCauseAdapter.otherInput = null;
                refundCauseAdapter.selectedReason = null;
                refundCauseAdapter.notifyDataSetChanged();
                RefundCauseListener listener = refundCauseAdapter.reasonListener;
                if (listener != null) {
                    // The listener gets the new id, which may be -1 for no group, always with a
                    // null reason.
                    listener.onTypeSelected(refundCauseAdapter.selectedId, null);
                }
                break;
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
