/*
 * Binds an existing task-item view hierarchy without inflating anything: bind takes a view that is
 * already built and resolves its action button, background image, subtitle text and title image by
 * id. The lookups run in a fixed order and throw on the first one that is missing; on success, the
 * given view becomes rootView. The morning module binding uses bind for each of its two task
 * slots.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class FbcLayoutLearnMorningTaskItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final RoundTextView clockTaskActionBtn;
    public final ImageView clockTaskBG;
    /**
     * Despite the Iv suffix, this field is a TextView, whereas clockTaskTitleIv is an ImageView.
     * The types come from the casts in bind.
     */
    public final TextView clockTaskSubTitleIv;
    public final ImageView clockTaskTitleIv;

    public FbcLayoutLearnMorningTaskItemBinding(ConstraintLayout rootView, RoundTextView clockTaskActionBtn, ImageView clockTaskBG, TextView clockTaskSubTitleIv, ImageView clockTaskTitleIv) {
        this.rootView = rootView;
        this.clockTaskActionBtn = clockTaskActionBtn;
        this.clockTaskBG = clockTaskBG;
        this.clockTaskSubTitleIv = clockTaskSubTitleIv;
        this.clockTaskTitleIv = clockTaskTitleIv;
    }

    /**
     * root must be a ConstraintLayout whose children carry the ids below. Any other root type
     * fails at the cast before the constructor is called. Because nothing is inflated here,
     * calling bind twice on the same root yields two bindings over the same views.
     */
    public static FbcLayoutLearnMorningTaskItemBinding bind(View root) {
        // Lookups run in declaration order. If clockTaskActionBtn is absent, nothing else is
        // searched, and i still holds its id.
        int i = R.id.clockTaskActionBtn;
        RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(root, i);
        if (roundTextView != null) {
            i = R.id.clockTaskBG;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
            if (imageView != null) {
                i = R.id.clockTaskSubTitleIv;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                if (textView != null) {
                    i = R.id.clockTaskTitleIv;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView2 != null) {
                        i = R.id.clockTaskUseTimeTv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                        if (textView2 != null) {
                            return new FbcLayoutLearnMorningTaskItemBinding((ConstraintLayout) root, roundTextView, imageView, textView, imageView2);
                        }
                    }
                }
            }
        }
        // The message names the first id not found under this root. When bind is called from the
        // morning module binding, this exception propagates unchanged, so it names the inner view
        // rather than task1 or task2.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
