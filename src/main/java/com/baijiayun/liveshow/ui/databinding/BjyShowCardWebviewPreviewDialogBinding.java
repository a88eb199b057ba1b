// View binding of layout bjy_show_card_webview_preview_dialog.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Exposes the title, the close and scale icons and the web view of the card web-view preview
 * dialog as fields fixed at bind time; the layout must keep all four IDs under a LinearLayout
 * root.
 */
public final class BjyShowCardWebviewPreviewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cardNameTv;
    @NonNull
    public final ImageView cardCloseIv;
    @NonNull
    public final ImageView cardScaleIv;
    /**
     * Typed as BJWebViewImpl, so the element with ID cardPreviewWebview must be that class or a
     * subclass of it, otherwise bind throws ClassCastException.
     */
    @NonNull
    public final BJWebViewImpl cardPreviewWebview;

    private BjyShowCardWebviewPreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNameTv, @NonNull ImageView cardCloseIv, @NonNull ImageView cardScaleIv, @NonNull BJWebViewImpl cardPreviewWebview) {
        this.rootView = rootView;
        this.cardNameTv = cardNameTv;
        this.cardCloseIv = cardCloseIv;
        this.cardScaleIv = cardScaleIv;
        this.cardPreviewWebview = cardPreviewWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static BjyShowCardWebviewPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowCardWebviewPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false, so the root is added separately below
        // and bind receives the layout root itself in both cases.
        View root = inflater.inflate(R.layout.bjy_show_card_webview_preview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowCardWebviewPreviewDialogBinding bind(@NonNull View rootView) {
        TextView cardNameTv = find(rootView, R.id.cardNameTv);
        ImageView cardCloseIv = find(rootView, R.id.cardCloseIv);
        ImageView cardScaleIv = find(rootView, R.id.cardScaleIv);
        BJWebViewImpl cardPreviewWebview = find(rootView, R.id.cardPreviewWebview);
        return new BjyShowCardWebviewPreviewDialogBinding((LinearLayout) rootView, cardNameTv, cardCloseIv, cardScaleIv, cardPreviewWebview);
    }

    /**
     * Turns an absent view into a NullPointerException naming the resource, instead of letting a
     * null reach a field marked NonNull.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
