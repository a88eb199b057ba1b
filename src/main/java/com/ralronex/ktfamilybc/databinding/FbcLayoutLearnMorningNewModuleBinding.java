/*
 * Inflates the morning module layout into a LearnMorningNewModuleLayout container and binds
 * fourteen child views, two of which become nested task-item bindings. inflate attaches the layout
 * to root and then resolves the ids in one fixed order: three clock background and state pairs,
 * the calendar image, two task containers, the days RecyclerView, the module title, the plan
 * container and the set-plan text. The two task roots come last. The task roots are found as plain
 * views and passed to FbcLayoutLearnMorningTaskItemBinding.bind, which resolves their own
 * children. The first missing view at either level throws, and getRoot returns the container.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnMorningNewModuleLayout;

public final class FbcLayoutLearnMorningNewModuleBinding implements ViewBinding {
    public final LearnMorningNewModuleLayout rootView;
    /**
     * The three clock slots each hold an ImageView background plus a RoundTextView state label.
     * These are stored as separate fields rather than an array, so code that updates them must
     * name each pair.
     */
    public final ImageView clock1Bg;
    public final RoundTextView clock1State;
    public final ImageView clock2Bg;
    public final RoundTextView clock2State;
    public final ImageView clock3Bg;
    public final RoundTextView clock3State;
    public final ImageView clockCalendar;
    /**
     * clockTaskContainerFull and clockTaskContainerNew are two distinct ConstraintLayouts found by
     * separate ids. Both are required, even if a caller shows only one of them at a time.
     */
    public final ConstraintLayout clockTaskContainerFull;
    public final ConstraintLayout clockTaskContainerNew;
    public final RecyclerView daysRecyclerView;
    public final TextView moduleName;
    public final ConstraintLayout planItemContainer;
    public final TextView setPlanMenu;
    /**
     * These are nested bindings rather than views. task1.getRoot() is the view found under
     * R.id.task1, and its children are reached through the nested binding's fields.
     */
    public final FbcLayoutLearnMorningTaskItemBinding task1;
    public final FbcLayoutLearnMorningTaskItemBinding task2;

    public FbcLayoutLearnMorningNewModuleBinding(LearnMorningNewModuleLayout rootView, ImageView clock1Bg, RoundTextView clock1State, ImageView clock2Bg, RoundTextView clock2State, ImageView clock3Bg, RoundTextView clock3State, ImageView clockCalendar, ConstraintLayout clockTaskContainerFull, ConstraintLayout clockTaskContainerNew, RecyclerView daysRecyclerView, TextView moduleName, ConstraintLayout planItemContainer, TextView setPlanMenu, FbcLayoutLearnMorningTaskItemBinding task1, FbcLayoutLearnMorningTaskItemBinding task2) {
        this.rootView = rootView;
        this.clock1Bg = clock1Bg;
        this.clock1State = clock1State;
        this.clock2Bg = clock2Bg;
        this.clock2State = clock2State;
        this.clock3Bg = clock3Bg;
        this.clock3State = clock3State;
        this.clockCalendar = clockCalendar;
        this.clockTaskContainerFull = clockTaskContainerFull;
        this.clockTaskContainerNew = clockTaskContainerNew;
        this.daysRecyclerView = daysRecyclerView;
        this.moduleName = moduleName;
        this.planItemContainer = planItemContainer;
        this.setPlanMenu = setPlanMenu;
        this.task1 = task1;
        this.task2 = task2;
    }

    /**
     * root must be non-null, because the layout's children are added to it and every lookup
     * searches beneath it. On success, rootView is root itself.
     */
    public static FbcLayoutLearnMorningNewModuleBinding inflate(LayoutInflater inflater, LearnMorningNewModuleLayout root) {
        inflater.inflate(R.layout.fbc_layout_learn_morning_new_module, root);
        // i is updated before each lookup, so at any failure it holds the id that was just being
        // searched. With fourteen lookups, this is how the message identifies which view is
        // absent.
        int i = R.id.clock1Bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
        if (imageView != null) {
            i = R.id.clock1State;
            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(root, i);
            if (roundTextView != null) {
                i = R.id.clock2Bg;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, i);
                if (imageView2 != null) {
                    i = R.id.clock2State;
                    RoundTextView roundTextView2 = (RoundTextView) ViewBindings.findChildViewById(root, i);
                    if (roundTextView2 != null) {
                        i = R.id.clock3Bg;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, i);
                        if (imageView3 != null) {
                            i = R.id.clock3State;
                            RoundTextView roundTextView3 = (RoundTextView) ViewBindings.findChildViewById(root, i);
                            if (roundTextView3 != null) {
                                i = R.id.clockCalendar;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, i);
                                if (imageView4 != null) {
                                    i = R.id.clockTaskContainerFull;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                                    if (constraintLayout != null) {
                                        i = R.id.clockTaskContainerNew;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                                        if (constraintLayout2 != null) {
                                            i = R.id.daysRecyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, i);
                                            if (recyclerView != null) {
                                                i = R.id.moduleName;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                                                if (textView != null) {
                                                    i = R.id.planItemContainer;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
                                                    if (constraintLayout3 != null) {
                                                        i = R.id.setPlanMenu;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                                                        if (textView2 != null) {
                                                            i = R.id.task1;
                                                            // The task root is fetched as an untyped View
                                                            // because its children, not the view itself, are
                                                            // what the nested binding exposes.
                                                            View findChildViewById = ViewBindings.findChildViewById(root, i);
                                                            if (findChildViewById != null) {
                                                                // bind casts this view to ConstraintLayout and
                                                                // checks its own children. If one of them is
                                                                // missing, bind throws with that inner id, for
                                                                // example clockTaskBG, rather than with task1.
                                                                FbcLayoutLearnMorningTaskItemBinding bind = FbcLayoutLearnMorningTaskItemBinding.bind(findChildViewById);
                                                                // i moves to task2 only after the first task binding
                                                                // is complete, so a missing task2 root is reported
                                                                // under task2.
                                                                i = R.id.task2;
                                                                View findChildViewById2 = ViewBindings.findChildViewById(root, i);
                                                                if (findChildViewById2 != null) {
                                                                    FbcLayoutLearnMorningTaskItemBinding bind2 = FbcLayoutLearnMorningTaskItemBinding.bind(findChildViewById2);
                                                                    // The arguments follow the constructor's parameter
                                                                    // order exactly. Swapping two arguments of the same
                                                                    // type, such as two ImageViews or two
                                                                    // ConstraintLayouts, would compile but bind the
                                                                    // wrong views.
                                                                    return new FbcLayoutLearnMorningNewModuleBinding(root, imageView, roundTextView, imageView2, roundTextView2, imageView3, roundTextView3, imageView4, constraintLayout, constraintLayout2, recyclerView, textView, constraintLayout3, textView2, bind, bind2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any top-level lookup returned null. For example, if
        // planItemContainer is missing, every earlier view was found and the message ends with the
        // planItemContainer resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
