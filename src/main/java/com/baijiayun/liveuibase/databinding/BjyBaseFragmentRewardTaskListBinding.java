// View binding of layout bjy_base_fragment_reward_task_list.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds the reward task list layout: a close image, two nested frame containers, a list and a
 * title text, each resolved once by ID.
 */
public final class BjyBaseFragmentRewardTaskListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final FrameLayout liveShowRewardTaskContainer;
    @NonNull
    public final FrameLayout liveShowRewardTaskRootContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * titleDescTv is the only text view in this layout.
     */
    @NonNull
    public final TextView titleDescTv;

    private BjyBaseFragmentRewardTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull FrameLayout liveShowRewardTaskContainer, @NonNull FrameLayout liveShowRewardTaskRootContainer, @NonNull RecyclerView recyclerView, @NonNull TextView titleDescTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.liveShowRewardTaskContainer = liveShowRewardTaskContainer;
        this.liveShowRewardTaskRootContainer = liveShowRewardTaskRootContainer;
        this.recyclerView = recyclerView;
        this.titleDescTv = titleDescTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseFragmentRewardTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller receives a detached root whose
        // layout attributes are ignored until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseFragmentRewardTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false makes the inflater build LayoutParams of the
        // parent's type without adding the view.
        View root = inflater.inflate(R.layout.bjy_base_fragment_reward_task_list, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseFragmentRewardTaskListBinding bind(@NonNull View rootView) {
        // close_iv is a shared ID, so the lookup finds the first matching view under this root.
        ImageView closeIv = find(rootView, R.id.close_iv);
        FrameLayout liveShowRewardTaskContainer = find(rootView, R.id.liveShowRewardTaskContainer);
        FrameLayout liveShowRewardTaskRootContainer = find(rootView, R.id.liveShowRewardTaskRootContainer);
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        TextView titleDescTv = find(rootView, R.id.titleDescTv);
        // Every child is resolved before the root cast, so a layout whose root is not a
        // LinearLayout fails here with ClassCastException.
        return new BjyBaseFragmentRewardTaskListBinding((LinearLayout) rootView, closeIv, liveShowRewardTaskContainer, liveShowRewardTaskRootContainer, recyclerView, titleDescTv);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // Fails fast with the resource name of the ID instead of returning null, which is why
            // every public field can be NonNull.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
