/*
 * Supplies lazily created values for two screens, chosen by selector: 0 reads the circle id from
 * the detail activity's intent, 1 builds a loading dialog for that activity, and any other value
 * builds one on the comment-list fragment's context.
 */
package com.ralronex.ktfamilybc.moments;

import android.content.Intent;

import com.weldemex.commonlib.view.dialog.LoadDialog;

import kotlin.jvm.functions.Function0;

public final class CircleLazyProvider implements Function0 {
    public final int selector;
    public final Object owner;

    public CircleLazyProvider(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                CircleDetailActivity circleDetailActivity = (CircleDetailActivity) owner;
                Intent intent = circleDetailActivity.getIntent();
                // A missing intent and a missing "data_circle_id" extra both give -1, so the
                // result is never null.
                return Integer.valueOf(intent != null ? intent.getIntExtra("data_circle_id", -1) : -1);
            case 1:
                CircleDetailActivity circleDetailActivity2 = (CircleDetailActivity) owner;
                return LoadDialog.create(circleDetailActivity2);
            default:
                return LoadDialog.create(((MineCommentListFragment) owner).requireContext());
        }
    }
}
