/*
 * Inflates the third live-module layout into a ConstraintLayout supplied by the caller and binds
 * its module title, its more-live text and a RecyclerView. inflate attaches the layout to root and
 * then resolves moduleName, moreLive and recyclerView in that order. It throws on the first view
 * that is missing, and getRoot returns root.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;

public final class FbcLayoutLearnLiveModule3Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView moduleName;
    public final TextView moreLive;
    public final RecyclerView recyclerView;

    public FbcLayoutLearnLiveModule3Binding(ConstraintLayout rootView, TextView moduleName, TextView moreLive, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.moduleName = moduleName;
        this.moreLive = moreLive;
        this.recyclerView = recyclerView;
    }

    /**
     * root must be non-null, because the inflated children are added to it and then searched.
     * After a successful call, rootView is root, and the RecyclerView still needs its adapter and
     * layout manager set by the caller.
     */
    public static FbcLayoutLearnLiveModule3Binding inflate(LayoutInflater inflater, ConstraintLayout root) {
        inflater.inflate(R.layout.fbc_layout_learn_live_module3, root);
        int i = R.id.moduleName;
        TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
        if (textView != null) {
            i = R.id.moreLive;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
            if (textView2 != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                if (recyclerView != null) {
                    return new FbcLayoutLearnLiveModule3Binding(root, textView, textView2, recyclerView);
                }
            }
        }
        // If moduleName is missing, i is still R.id.moduleName and no later lookup runs. This is
        // because the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
