// View binding of layout bjy_show_fragment_ppt.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the PPT fragment layout: two FrameLayouts, a pen menu view and eight tool entries, all
 * under a LinearLayout root.
 */
public final class BjyShowFragmentPptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout bjyShowMenuContainer;
    /**
     * Each ci field and llPenMenu is typed as plain View, so bind accepts any class for these IDs;
     * only the two FrameLayouts and the root are checked by cast.
     */
    @NonNull
    public final View ciClearAll;
    @NonNull
    public final View ciGraph;
    @NonNull
    public final View ciLaser;
    @NonNull
    public final View ciMark;
    @NonNull
    public final View ciPen;
    @NonNull
    public final View ciPenClear;
    @NonNull
    public final View ciSelect;
    @NonNull
    public final View ciWord;
    @NonNull
    public final View llPenMenu;
    @NonNull
    public final FrameLayout pptContainer;

    private BjyShowFragmentPptBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bjyShowMenuContainer, @NonNull View ciClearAll, @NonNull View ciGraph, @NonNull View ciLaser, @NonNull View ciMark, @NonNull View ciPen, @NonNull View ciPenClear, @NonNull View ciSelect, @NonNull View ciWord, @NonNull View llPenMenu, @NonNull FrameLayout pptContainer) {
        this.rootView = rootView;
        this.bjyShowMenuContainer = bjyShowMenuContainer;
        this.ciClearAll = ciClearAll;
        this.ciGraph = ciGraph;
        this.ciLaser = ciLaser;
        this.ciMark = ciMark;
        this.ciPen = ciPen;
        this.ciPenClear = ciPenClear;
        this.ciSelect = ciSelect;
        this.ciWord = ciWord;
        this.llPenMenu = llPenMenu;
        this.pptContainer = pptContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; eleven children are then looked up by bind.
     */
    @NonNull
    public static BjyShowFragmentPptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; the root is added to it once, and
     * only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static BjyShowFragmentPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_fragment_ppt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups in declaration order; removing one tool entry from the layout makes its line
     * throw, so every ID here must stay in the XML even if a screen hides the entry.
     */
    @NonNull
    public static BjyShowFragmentPptBinding bind(@NonNull View rootView) {
        FrameLayout bjyShowMenuContainer = find(rootView, R.id.bjyShowMenuContainer);
        View ciClearAll = find(rootView, R.id.ciClearAll);
        View ciGraph = find(rootView, R.id.ciGraph);
        View ciLaser = find(rootView, R.id.ciLaser);
        View ciMark = find(rootView, R.id.ciMark);
        View ciPen = find(rootView, R.id.ciPen);
        View ciPenClear = find(rootView, R.id.ciPenClear);
        View ciSelect = find(rootView, R.id.ciSelect);
        View ciWord = find(rootView, R.id.ciWord);
        View llPenMenu = find(rootView, R.id.llPenMenu);
        // A View with ID pptContainer that is not a FrameLayout fails here with
        // ClassCastException, since find itself checks no type.
        FrameLayout pptContainer = find(rootView, R.id.pptContainer);
        return new BjyShowFragmentPptBinding((LinearLayout) rootView, bjyShowMenuContainer, ciClearAll, ciGraph, ciLaser, ciMark, ciPen, ciPenClear, ciSelect, ciWord, llPenMenu, pptContainer);
    }

    /**
     * Returns the first matching view in rootView or its descendants and throws
     * NullPointerException with the resource name when none exists.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
