// View binding of layout bjy_base_fragment_choose_atuser.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the bjy_base_fragment_choose_atuser layout: a LinearLayout root with seven id-bearing
 * views, namely a close image, three frame containers, a title text, a RecyclerView and an
 * EditText. inflate creates the tree and bind resolves the seven views by id once. Nothing else is
 * stored, so the fields stay tied to the root view that the binding was made from.
 */
public final class BjyBaseFragmentChooseAtuserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final FrameLayout dialogCloseContainer;
    @NonNull
    public final TextView dialogTitleTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final FrameLayout userSearchContainer;
    @NonNull
    public final EditText userSearchEt;

    private BjyBaseFragmentChooseAtuserBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull FrameLayout dialogCloseContainer, @NonNull TextView dialogTitleTv, @NonNull RecyclerView recyclerView, @NonNull FrameLayout titleContainer, @NonNull FrameLayout userSearchContainer, @NonNull EditText userSearchEt) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.dialogCloseContainer = dialogCloseContainer;
        this.dialogTitleTv = dialogTitleTv;
        this.recyclerView = recyclerView;
        this.titleContainer = titleContainer;
        this.userSearchContainer = userSearchContainer;
        this.userSearchEt = userSearchEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentChooseAtuserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root is left without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseFragmentChooseAtuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself for bind. A given parent still
        // supplies layout params, and the root is added to it only when attachToParent asks for
        // it.
        View root = inflater.inflate(R.layout.bjy_base_fragment_choose_atuser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseFragmentChooseAtuserBinding bind(@NonNull View rootView) {
        // close_iv is the same id name that the coupon dialog binding looks up, so both use the
        // same R.id value, each searching within its own root.
        ImageView closeIv = find(rootView, R.id.close_iv);
        FrameLayout dialogCloseContainer = find(rootView, R.id.dialogCloseContainer);
        TextView dialogTitleTv = find(rootView, R.id.dialogTitleTv);
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        FrameLayout titleContainer = find(rootView, R.id.titleContainer);
        FrameLayout userSearchContainer = find(rootView, R.id.userSearchContainer);
        EditText userSearchEt = find(rootView, R.id.userSearchEt);
        // The cast expects a LinearLayout root; any other root type throws ClassCastException
        // here.
        return new BjyBaseFragmentChooseAtuserBinding((LinearLayout) rootView, closeIv, dialogCloseContainer, dialogTitleTv, recyclerView, titleContainer, userSearchContainer, userSearchEt);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName spells out the missing id's full resource name in the message, so a
            // failed bind names the view that is absent.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
