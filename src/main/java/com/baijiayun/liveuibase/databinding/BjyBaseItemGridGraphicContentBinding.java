// View binding of layout bjy_base_item_grid_graphic_content.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds a layout whose only view is its root, an ImageFilterView from ConstraintLayout's
 * utilities.
 */
public final class BjyBaseItemGridGraphicContentBinding implements ViewBinding {
    @NonNull
    private final ImageFilterView rootView;
    /**
     * Refers to the same object as rootView, because the layout's single view is both the root and
     * the item image.
     */
    @NonNull
    public final ImageFilterView itemGraphicIv;

    private BjyBaseItemGridGraphicContentBinding(@NonNull ImageFilterView rootView, @NonNull ImageFilterView itemGraphicIv) {
        this.rootView = rootView;
        this.itemGraphicIv = itemGraphicIv;
    }

    @Override
    @NonNull
    public ImageFilterView getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Needs a non-null parent when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding bind(@NonNull View rootView) {
        // No ID lookup is made because the root is the bound view itself. A root of any other type
        // throws ClassCastException.
        ImageFilterView itemGraphicIv = (ImageFilterView) rootView;
        return new BjyBaseItemGridGraphicContentBinding(itemGraphicIv, itemGraphicIv);
    }
}
