// View binding of layout bjy_base_dialog_screen_mirror.xml (the class the view-binding generator makes from it).
package com.baijiayun.livebase.databinding;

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
import com.baijiayun.livebase.R;

public final class BjyBaseDialogScreenMirrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final TextView wifiTv;
    @NonNull
    public final ImageView refreshIv;
    @NonNull
    public final ImageView emptyDeviceIv;
    @NonNull
    public final TextView emptyDeviceTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView disconnectTv;
    @NonNull
    public final TextView codeConnectBtn;
    @NonNull
    public final TextView scanConnectBtn;

    private BjyBaseDialogScreenMirrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView closeIv, @NonNull LinearLayout searchContainer, @NonNull TextView wifiTv, @NonNull ImageView refreshIv, @NonNull ImageView emptyDeviceIv, @NonNull TextView emptyDeviceTv, @NonNull RecyclerView recyclerView, @NonNull TextView disconnectTv, @NonNull TextView codeConnectBtn, @NonNull TextView scanConnectBtn) {
        this.rootView = rootView;
        this.container = container;
        this.closeIv = closeIv;
        this.searchContainer = searchContainer;
        this.wifiTv = wifiTv;
        this.refreshIv = refreshIv;
        this.emptyDeviceIv = emptyDeviceIv;
        this.emptyDeviceTv = emptyDeviceTv;
        this.recyclerView = recyclerView;
        this.disconnectTv = disconnectTv;
        this.codeConnectBtn = codeConnectBtn;
        this.scanConnectBtn = scanConnectBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_dialog_screen_mirror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseDialogScreenMirrorBinding bind(@NonNull View rootView) {
        LinearLayout container = find(rootView, R.id.container);
        ImageView closeIv = find(rootView, R.id.close_iv);
        LinearLayout searchContainer = find(rootView, R.id.searchContainer);
        TextView wifiTv = find(rootView, R.id.wifi_tv);
        ImageView refreshIv = find(rootView, R.id.refreshIv);
        ImageView emptyDeviceIv = find(rootView, R.id.emptyDeviceIv);
        TextView emptyDeviceTv = find(rootView, R.id.emptyDeviceTv);
        RecyclerView recyclerView = find(rootView, R.id.recyclerView);
        TextView disconnectTv = find(rootView, R.id.disconnectTv);
        TextView codeConnectBtn = find(rootView, R.id.codeConnectBtn);
        TextView scanConnectBtn = find(rootView, R.id.scanConnectBtn);
        return new BjyBaseDialogScreenMirrorBinding((FrameLayout) rootView, container, closeIv, searchContainer, wifiTv, refreshIv, emptyDeviceIv, emptyDeviceTv, recyclerView, disconnectTv, codeConnectBtn, scanConnectBtn);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
