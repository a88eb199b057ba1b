// View binding of layout bjy_base_fragment_product_setting.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the product setting layout, which has a close image and a price checkbox, both found once
 * by ID.
 */
public final class BjyBaseFragmentProductSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Declared as CheckBox despite its name, so its state is read with isChecked and changes are
     * observed with an OnCheckedChangeListener.
     */
    @NonNull
    public final CheckBox swPrice;

    private BjyBaseFragmentProductSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull CheckBox swPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.swPrice = swPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and its own layout
        // attributes stay unresolved until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseFragmentProductSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_fragment_product_setting, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseFragmentProductSettingBinding bind(@NonNull View rootView) {
        // ivClose is looked up before swPrice. If either ID is missing, find throws and no binding
        // is created.
        ImageView ivClose = find(rootView, R.id.ivClose);
        CheckBox swPrice = find(rootView, R.id.swPrice);
        return new BjyBaseFragmentProductSettingBinding((LinearLayout) rootView, ivClose, swPrice);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // The exception names the missing ID through getResourceName, turning the integer back
        // into its resource name.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
