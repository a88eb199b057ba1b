/*
 * Binds the exam-pool module layout into a ConstraintLayout supplied by the caller and exposes the
 * layout's child views as typed final fields. inflate first adds the layout's views to root. It
 * then looks up each required child by id in a fixed order and stops at the first one that is
 * absent. If every lookup succeeds, it builds the binding with root itself as rootView; otherwise
 * it throws. getRoot returns that same container to meet the ViewBinding contract.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class FbcLayoutLearnExamPoolModuleBinding implements ViewBinding {
    /**
     * This is the container passed to inflate, not a view that inflate creates, so the layout's
     * children sit directly inside it.
     */
    public final ConstraintLayout rootView;
    /**
     * The round container around the exam-pool content. Like every other field, it is non-null
     * once inflate returns, because a missing view aborts construction.
     */
    public final RoundConstraintLayout examPoolContainer;
    public final ImageView examPoolImg;
    public final TextView moduleName;
    public final RoundTextView testActionBtn;
    public final TextView testSubTitle;
    public final TextView testTitle;

    public FbcLayoutLearnExamPoolModuleBinding(ConstraintLayout rootView, RoundConstraintLayout examPoolContainer, ImageView examPoolImg, TextView moduleName, RoundTextView testActionBtn, TextView testSubTitle, TextView testTitle) {
        this.rootView = rootView;
        this.examPoolContainer = examPoolContainer;
        this.examPoolImg = examPoolImg;
        this.moduleName = moduleName;
        this.testActionBtn = testActionBtn;
        this.testSubTitle = testSubTitle;
        this.testTitle = testTitle;
    }

    /**
     * root must be non-null. The two-argument inflate attaches the inflated hierarchy to it, and
     * every lookup below searches the views beneath it. Each cast assumes that the id maps to the
     * listed widget type; if it does not, a ClassCastException is raised instead of the exception
     * at the end.
     */
    public static FbcLayoutLearnExamPoolModuleBinding inflate(LayoutInflater inflater, ConstraintLayout root) {
        inflater.inflate(R.layout.fbc_layout_learn_exam_pool_module, root);
        // i always holds the id currently being looked up. When a lookup returns null, i therefore
        // still names the missing view for the exception below.
        int i = R.id.examPoolContainer;
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(root, i);
        if (roundConstraintLayout != null) {
            i = R.id.examPoolImg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
            if (imageView != null) {
                i = R.id.moduleName;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                if (textView != null) {
                    i = R.id.moreMenu;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (imageView2 != null) {
                        i = R.id.testActionBtn;
                        RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(root, i);
                        if (roundTextView != null) {
                            i = R.id.testSubTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                            if (textView2 != null) {
                                i = R.id.testTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, i);
                                if (textView3 != null) {
                                    return new FbcLayoutLearnExamPoolModuleBinding(root, roundConstraintLayout, imageView, textView, roundTextView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if testSubTitle is
        // absent, i is R.id.testSubTitle and the message ends with that view's full resource name
        // in the package:id/testSubTitle form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
