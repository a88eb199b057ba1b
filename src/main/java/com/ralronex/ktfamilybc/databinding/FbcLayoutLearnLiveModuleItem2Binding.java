/*
 * Inflates the second live-module item layout as a standalone hierarchy and binds its background
 * image, its action button, its start-time and title texts and its teacher avatar. inflate creates
 * the tree without attaching it to any parent. It resolves the five children in order, throws on
 * the first one that is missing, and otherwise wraps the tree's top view as rootView.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

public final class FbcLayoutLearnLiveModuleItem2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Like every other field, this view is non-null after inflate succeeds.
     */
    public final ImageView bgImage;
    public final RoundTextView liveActionBtn;
    public final TextView liveStartTimeTv;
    public final TextView liveTitleTv;
    public final RoundImageView teacherAvatarIv;

    public FbcLayoutLearnLiveModuleItem2Binding(ConstraintLayout rootView, ImageView bgImage, RoundTextView liveActionBtn, TextView liveStartTimeTv, TextView liveTitleTv, RoundImageView teacherAvatarIv) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.liveActionBtn = liveActionBtn;
        this.liveStartTimeTv = liveStartTimeTv;
        this.liveTitleTv = liveTitleTv;
        this.teacherAvatarIv = teacherAvatarIv;
    }

    /**
     * Unlike the module bindings in this package, this method takes no parent. The caller receives
     * a detached view and must add it somewhere itself, for example as a banner or list item.
     */
    public static FbcLayoutLearnLiveModuleItem2Binding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own top
        // element. Because no parent is given, that element's layout_ attributes produce no
        // LayoutParams, so whoever adds the view must supply them.
        View root = inflater.inflate(R.layout.fbc_layout_learn_live_module_item2, null, false);
        int i = R.id.bgImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
        if (imageView != null) {
            i = R.id.liveActionBtn;
            RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(root, i);
            if (roundTextView != null) {
                i = R.id.liveStartTimeTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
                if (textView != null) {
                    i = R.id.liveTitleTv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                    if (textView2 != null) {
                        i = R.id.teacherAvatarIv;
                        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(root, i);
                        if (roundImageView != null) {
                            // The cast requires the layout's top element to be a ConstraintLayout;
                            // any other type fails here with a ClassCastException.
                            return new FbcLayoutLearnLiveModuleItem2Binding((ConstraintLayout) root, imageView, roundTextView, textView, textView2, roundImageView);
                        }
                    }
                }
            }
        }
        // root is the detached view, but it still carries resources through its context, so the
        // missing id can be resolved to a name. For example, if liveTitleTv is absent, the message
        // names liveTitleTv.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
