// View binding of layout bjy_base_answer_window_ranking_item.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Holds typed references to the six id-bearing views of one answer ranking row under its
 * LinearLayout root: a select view, rank number, name, group name, a right-or-wrong image and a
 * praise score. Both inflate overloads end in bind, which looks up each view by id once, so code
 * that fills a row can set these fields without searching the tree again.
 */
public final class BjyBaseAnswerWindowRankingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View viewSelect;
    @NonNull
    public final TextView tvRankingNumber;
    @NonNull
    public final TextView tvRankingName;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final ImageView ivAnswerTrueOrFalse;
    @NonNull
    public final TextView tvPraiseScore;

    private BjyBaseAnswerWindowRankingItemBinding(@NonNull LinearLayout rootView, @NonNull View viewSelect,
            @NonNull TextView tvRankingNumber, @NonNull TextView tvRankingName, @NonNull TextView tvGroupName,
            @NonNull ImageView ivAnswerTrueOrFalse, @NonNull TextView tvPraiseScore) {
        this.rootView = rootView;
        this.viewSelect = viewSelect;
        this.tvRankingNumber = tvRankingNumber;
        this.tvRankingName = tvRankingName;
        this.tvGroupName = tvGroupName;
        this.ivAnswerTrueOrFalse = ivAnswerTrueOrFalse;
        this.tvPraiseScore = tvPraiseScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until someone
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off returns the row root itself, which bind needs. Passing the
        // parent here still gives the root the parent's layout params.
        View root = inflater.inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseAnswerWindowRankingItemBinding bind(@NonNull View rootView) {
        // The lookups run in this order, and the first id missing from the layout stops binding
        // with an exception. A layout edit that drops or renames any of these ids makes every bind
        // of this row fail.
        View viewSelect = find(rootView, R.id.viewSelect);
        TextView tvRankingNumber = find(rootView, R.id.tvRankingNumber);
        TextView tvRankingName = find(rootView, R.id.tvRankingName);
        TextView tvGroupName = find(rootView, R.id.tvGroupName);
        ImageView ivAnswerTrueOrFalse = find(rootView, R.id.ivAnswerTrueOrFalse);
        TextView tvPraiseScore = find(rootView, R.id.tvPraiseScore);
        return new BjyBaseAnswerWindowRankingItemBinding((LinearLayout) rootView, viewSelect, tvRankingNumber,
                tvRankingName, tvGroupName, ivAnswerTrueOrFalse, tvPraiseScore);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view rather than a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
