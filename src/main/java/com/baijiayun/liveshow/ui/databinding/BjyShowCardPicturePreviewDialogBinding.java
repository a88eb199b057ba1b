// View binding of layout bjy_show_card_picture_preview_dialog.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveshow.ui.R;

/**
 * Holds direct references to the children of the card picture preview dialog layout, so callers
 * can set text, images and click listeners without repeated lookups; an instance is built only
 * through bind, either directly or via inflate.
 */
public final class BjyShowCardPicturePreviewDialogBinding implements ViewBinding {
    /**
     * The layout root; bind casts the view it is given to LinearLayout, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cardActionTv;
    @NonNull
    public final TextView cardNameTv;
    @NonNull
    public final TextView cardDescribeTv;
    @NonNull
    public final ImageView cardPreviewIv;
    @NonNull
    public final ImageView cardCloseIv;

    private BjyShowCardPicturePreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cardActionTv, @NonNull TextView cardNameTv, @NonNull TextView cardDescribeTv, @NonNull ImageView cardPreviewIv, @NonNull ImageView cardCloseIv) {
        this.rootView = rootView;
        this.cardActionTv = cardActionTv;
        this.cardNameTv = cardNameTv;
        this.cardDescribeTv = cardDescribeTv;
        this.cardPreviewIv = cardPreviewIv;
        this.cardCloseIv = cardCloseIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowCardPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so the root gets layout params derived from it, then
     * attaches the view by hand; attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static BjyShowCardPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_show_card_picture_preview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five children in order and stops at the first missing one; a view that exists
     * under an ID but has another class fails with ClassCastException at its assignment here.
     */
    @NonNull
    public static BjyShowCardPicturePreviewDialogBinding bind(@NonNull View rootView) {
        TextView cardActionTv = find(rootView, R.id.cardActionTv);
        TextView cardNameTv = find(rootView, R.id.cardNameTv);
        TextView cardDescribeTv = find(rootView, R.id.cardDescribeTv);
        ImageView cardPreviewIv = find(rootView, R.id.cardPreviewIv);
        ImageView cardCloseIv = find(rootView, R.id.cardCloseIv);
        return new BjyShowCardPicturePreviewDialogBinding((LinearLayout) rootView, cardActionTv, cardNameTv, cardDescribeTv, cardPreviewIv, cardCloseIv);
    }

    /**
     * Searches rootView and its descendants; a missing view becomes a NullPointerException whose
     * message holds the full resource name, in the form package:id/cardCloseIv, so a layout
     * mismatch points straight at the ID.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
