/*
 * Lazily builds the list fragment's helpers, chosen by selector: 0 gives an inspiration adapter, 1
 * gives a loading dialog on the fragment's context, and any other value gives the "onlyMine"
 * argument as an Integer.
 */
package com.ralronex.ktfamilybc.moments;

import android.os.BaseBundle;

import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.ralronex.ktfamilybc.moments.adapter.CircleInspirationItemAdapter;

import kotlin.jvm.functions.Function0;

public final class CircleListLazyProvider implements Function0 {
    public final int selector;
    public final CircleListFragment fragment;

    public CircleListLazyProvider(CircleListFragment circleListFragment, int selector) {
        this.selector = selector;
        this.fragment = circleListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Audit status is shown only when getOnlyMine() returns exactly 1. Any other value
                // hides it.
                boolean z = fragment.getOnlyMine() == 1;
                int i2 = com.ralronex.ktfamilybc.R.layout.fbc_item_inspiration;
                // The adapter starts with a null data list and uses the fbc_item_inspiration row
                // layout.
                CircleInspirationItemAdapter circleInspirationItemAdapter = new CircleInspirationItemAdapter(i2, null);
                circleInspirationItemAdapter.showAuditStatus = z;
                return circleInspirationItemAdapter;
            case 1:
                return LoadDialog.create(fragment.requireContext());
            default:
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return Integer.valueOf(arguments.getInt("onlyMine"));
                }
                // With no arguments the flag defaults to 0. A bundle that lacks the key also gives
                // 0 through getInt's default.
                return 0;
        }
    }
}
