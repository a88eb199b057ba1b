// View binding of layout bjy_show_dialog_layout.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Binds the shared dialog frame: a toolbar holding a title and a close icon, a confirm button and
 * two containers, all found under one LinearLayout root.
 */
public final class BjyShowDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView confirmBt;
    /**
     * A separate field from rootView even though both are LinearLayouts; it is found by the
     * dialogContentRoot ID, not taken from the root cast.
     */
    @NonNull
    public final LinearLayout dialogContentRoot;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView toolbarTitleTv;
    @NonNull
    public final ImageView toolbarCloseIv;
    @NonNull
    public final FrameLayout contentContainer;

    private BjyShowDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBt, @NonNull LinearLayout dialogContentRoot, @NonNull FrameLayout toolbar, @NonNull TextView toolbarTitleTv, @NonNull ImageView toolbarCloseIv, @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.confirmBt = confirmBt;
        this.dialogContentRoot = dialogContentRoot;
        this.toolbar = toolbar;
        this.toolbarTitleTv = toolbarTitleTv;
        this.toolbarCloseIv = toolbarCloseIv;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller decides where the root goes.
     */
    @NonNull
    public static BjyShowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent gives the root layout params from it without adding it;
     * attachToParent true then adds it once, and a null parent in that case throws
     * NullPointerException.
     */
    @NonNull
    public static BjyShowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups in declaration order; if a layout change drops, for example, confirmBt, the
     * first line throws and the later IDs are never checked.
     */
    @NonNull
    public static BjyShowDialogLayoutBinding bind(@NonNull View rootView) {
        TextView confirmBt = find(rootView, R.id.confirmBt);
        LinearLayout dialogContentRoot = find(rootView, R.id.dialogContentRoot);
        FrameLayout toolbar = find(rootView, R.id.toolbar);
        TextView toolbarTitleTv = find(rootView, R.id.toolbarTitleTv);
        ImageView toolbarCloseIv = find(rootView, R.id.toolbarCloseIv);
        FrameLayout contentContainer = find(rootView, R.id.contentContainer);
        return new BjyShowDialogLayoutBinding((LinearLayout) rootView, confirmBt, dialogContentRoot, toolbar, toolbarTitleTv, toolbarCloseIv, contentContainer);
    }

    /**
     * Any ID that is not found throws NullPointerException with its resource name, so every field
     * of the binding is non-null once the constructor runs.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
