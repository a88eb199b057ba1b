// View binding of layout bjy_show_layout_top_header.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.baijiayun.livebase.widgets.view.RoundImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.baijiayun.liveshow.ui.R;

/**
 * Caches sixteen child views, from layout containers to a ViewPager2, under a LinearLayout root.
 * Lookups happen once in bind, and nothing here changes what the views show.
 */
public final class BjyShowLayoutTopHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout anchorLayout;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvPresenterName;
    @NonNull
    public final RoundImageView user1Iv;
    @NonNull
    public final RoundImageView user2Iv;
    @NonNull
    public final RoundImageView user3Iv;
    @NonNull
    public final TextView userCountTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout headerAnnouncementContainer;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ScrollView announcementScroll;
    @NonNull
    public final TextView tvAnnouncementContent;
    @NonNull
    public final ConstraintLayout cardCl;
    @NonNull
    public final ImageView cardThumbnailIv;
    @NonNull
    public final TextView cardNameTv;
    /**
     * Declared as ViewPager2, so the layout must use that AndroidX widget or a subclass at this
     * ID.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes each view in the order bind finds them. With seventeen parameters, several sharing a
     * type, swapping two of the same type would still compile, so keep the order when editing.
     */
    private BjyShowLayoutTopHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anchorLayout, @NonNull ImageView ivAvatar, @NonNull TextView tvPresenterName, @NonNull RoundImageView user1Iv, @NonNull RoundImageView user2Iv, @NonNull RoundImageView user3Iv, @NonNull TextView userCountTv, @NonNull ImageView closeIv, @NonNull LinearLayout headerAnnouncementContainer, @NonNull ImageView ivArrow, @NonNull ScrollView announcementScroll, @NonNull TextView tvAnnouncementContent, @NonNull ConstraintLayout cardCl, @NonNull ImageView cardThumbnailIv, @NonNull TextView cardNameTv, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.anchorLayout = anchorLayout;
        this.ivAvatar = ivAvatar;
        this.tvPresenterName = tvPresenterName;
        this.user1Iv = user1Iv;
        this.user2Iv = user2Iv;
        this.user3Iv = user3Iv;
        this.userCountTv = userCountTv;
        this.closeIv = closeIv;
        this.headerAnnouncementContainer = headerAnnouncementContainer;
        this.ivArrow = ivArrow;
        this.announcementScroll = announcementScroll;
        this.tvAnnouncementContent = tvAnnouncementContent;
        this.cardCl = cardCl;
        this.cardThumbnailIv = cardThumbnailIv;
        this.cardNameTv = cardNameTv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowLayoutTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowLayoutTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root here is the header itself and not parent, which
        // lets bind cast it to LinearLayout.
        View root = inflater.inflate(R.layout.bjy_show_layout_top_header, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true; parent may be null otherwise, but not here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowLayoutTopHeaderBinding bind(@NonNull View rootView) {
        // Sixteen lookups, each throwing on absence. A layout missing, say, cardCl fails here with
        // its resource name before any binding exists.
        LinearLayout anchorLayout = find(rootView, R.id.anchorLayout);
        ImageView ivAvatar = find(rootView, R.id.iv_avatar);
        TextView tvPresenterName = find(rootView, R.id.tvPresenterName);
        RoundImageView user1Iv = find(rootView, R.id.user1Iv);
        RoundImageView user2Iv = find(rootView, R.id.user2Iv);
        RoundImageView user3Iv = find(rootView, R.id.user3Iv);
        TextView userCountTv = find(rootView, R.id.userCountTv);
        // The R.id names mix styles, e.g. close_iv and iv_avatar beside camelCase IDs. The fields
        // use camelCase regardless, so search the layout for the R.id form.
        ImageView closeIv = find(rootView, R.id.close_iv);
        LinearLayout headerAnnouncementContainer = find(rootView, R.id.headerAnnouncementContainer);
        ImageView ivArrow = find(rootView, R.id.ivArrow);
        ScrollView announcementScroll = find(rootView, R.id.announcementScroll);
        TextView tvAnnouncementContent = find(rootView, R.id.tvAnnouncementContent);
        ConstraintLayout cardCl = find(rootView, R.id.cardCl);
        ImageView cardThumbnailIv = find(rootView, R.id.cardThumbnailIv);
        TextView cardNameTv = find(rootView, R.id.cardNameTv);
        ViewPager2 viewPager = find(rootView, R.id.viewPager);
        // rootView is cast last, after every child was found, so a missing ID is reported before a
        // wrong root type.
        return new BjyShowLayoutTopHeaderBinding((LinearLayout) rootView, anchorLayout, ivAvatar, tvPresenterName, user1Iv, user2Iv, user3Iv, userCountTv, closeIv, headerAnnouncementContainer, ivArrow, announcementScroll, tvAnnouncementContent, cardCl, cardThumbnailIv, cardNameTv, viewPager);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // Runtime check of the @NonNull promise on each field. Without it, a missing view
            // would leave a null field that fails later at use.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
