// View binding of layout bjy_base_item_grid_graphic_content.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BjyBaseItemGridGraphicContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final RecyclerView graphicContentRecycler;
    @NonNull
    public final ImageView itemGraphicIv;
    @NonNull
    public final TextView itemPublishContent;
    @NonNull
    public final TextView itemPublishTime;
    @NonNull
    public final ImageView itemPublisherAvatar;
    @NonNull
    public final TextView itemPublisherName;
    @NonNull
    public final ImageView placeIv;
    @NonNull
    public final TextView placeTv;
    @NonNull
    public final ImageView sequenceIv;
    @NonNull
    public final TextView sequenceTv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private BjyBaseItemGridGraphicContentBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexboxLayout, @NonNull RecyclerView graphicContentRecycler, @NonNull ImageView itemGraphicIv, @NonNull TextView itemPublishContent, @NonNull TextView itemPublishTime, @NonNull ImageView itemPublisherAvatar, @NonNull TextView itemPublisherName, @NonNull ImageView placeIv, @NonNull TextView placeTv, @NonNull ImageView sequenceIv, @NonNull TextView sequenceTv, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.graphicContentRecycler = graphicContentRecycler;
        this.itemGraphicIv = itemGraphicIv;
        this.itemPublishContent = itemPublishContent;
        this.itemPublishTime = itemPublishTime;
        this.itemPublisherAvatar = itemPublisherAvatar;
        this.itemPublisherName = itemPublisherName;
        this.placeIv = placeIv;
        this.placeTv = placeTv;
        this.sequenceIv = sequenceIv;
        this.sequenceTv = sequenceTv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseItemGridGraphicContentBinding bind(@NonNull View rootView) {
        FlexboxLayout flexboxLayout = find(rootView, R.id.flexboxLayout);
        RecyclerView graphicContentRecycler = find(rootView, R.id.graphicContentRecycler);
        ImageView itemGraphicIv = find(rootView, R.id.itemGraphicIv);
        TextView itemPublishContent = find(rootView, R.id.itemPublishContent);
        TextView itemPublishTime = find(rootView, R.id.itemPublishTime);
        ImageView itemPublisherAvatar = find(rootView, R.id.itemPublisherAvatar);
        TextView itemPublisherName = find(rootView, R.id.itemPublisherName);
        ImageView placeIv = find(rootView, R.id.placeIv);
        TextView placeTv = find(rootView, R.id.placeTv);
        ImageView sequenceIv = find(rootView, R.id.sequenceIv);
        TextView sequenceTv = find(rootView, R.id.sequenceTv);
        SmartRefreshLayout smartRefreshLayout = find(rootView, R.id.smartRefreshLayout);
        return new BjyBaseItemGridGraphicContentBinding((LinearLayout) rootView, flexboxLayout, graphicContentRecycler, itemGraphicIv, itemPublishContent, itemPublishTime, itemPublisherAvatar, itemPublisherName, placeIv, placeTv, sequenceIv, sequenceTv, smartRefreshLayout);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
