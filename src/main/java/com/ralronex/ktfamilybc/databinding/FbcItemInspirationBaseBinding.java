/*
 * Binds the base inspiration item layout to a CircleItemLayout that the caller already owns. The
 * static inflate method inflates the layout into that container, then looks up each required child
 * by id in a fixed sequence. Only when every lookup succeeds does it call the constructor, which
 * stores the found views in final public fields. Callers then reach the views through those
 * fields, and getRoot hands back the same container. A missing view aborts the inflate with a
 * NullPointerException that names its resource.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundLinearLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout;

/**
 * 灵感 + AI灵魂汤 基础布局
 */
public final class FbcItemInspirationBaseBinding implements ViewBinding {
    /**
     * The container passed to inflate. The layout's views are added as its children, so it is both
     * the parent of every other field here and the view that getRoot returns.
     */
    public final CircleItemLayout rootView;

    /**
     * Declared second but set from the constructor's last parameter. inflate looks it up last,
     * after userNickname.
     */
    public final ImageView ivRecord;

    public final TextView aiSoulContent;

    public final RoundConstraintLayout aiSoupSoulContainer;

    public final RoundConstraintLayout audioContainer;

    public final TextView audioDuration;

    public final ImageView audioPlayStatus;

    public final ImageView audioPlayingAnim;

    public final TextView cateringCalories;

    public final TextView cateringContent;

    public final RoundLinearLayout cateringDetailContainer;

    public final TextView cateringEvaluation;

    public final TextView cateringScore;

    public final TextView cateringTips;

    public final TextView expansionBtn;

    public final LinearLayout extraDetail;

    public final TextView inspirationContent;

    public final RoundImageView inspirationImg;

    public final FrameLayout inspirationImgContainer;

    /**
     * This binding only locates the recycler and sets no adapter or layout manager, so the caller
     * must supply both before any items appear.
     */
    public final RecyclerView inspirationImgRecyclerView;

    public final ImageView privacyCircleTag;

    public final TextView publishTime;

    public final RoundConstraintLayout refreshResource;

    public final RoundImageView resourceImg;

    public final TextView resourceName;

    public final TextView resourceType;

    public final RoundTextView studyAction;

    public final RoundImageView userAvatarIv;

    public final TextView userNickname;

    /**
     * Stores the given views without checking or changing them. Arguments are positional, and many
     * share the type TextView or RoundConstraintLayout, so swapping two of them still compiles but
     * wires fields to the wrong views. inflate passes the views in field order, except ivRecord,
     * which comes last.
     */
    public FbcItemInspirationBaseBinding(CircleItemLayout rootView,
            TextView aiSoulContent, RoundConstraintLayout aiSoupSoulContainer,
            RoundConstraintLayout audioContainer, TextView audioDuration,
            ImageView audioPlayStatus, ImageView audioPlayingAnim,
            TextView cateringCalories, TextView cateringContent,
            RoundLinearLayout cateringDetailContainer, TextView cateringEvaluation,
            TextView cateringScore, TextView cateringTips,
            TextView expansionBtn, LinearLayout extraDetail,
            TextView inspirationContent, RoundImageView inspirationImg,
            FrameLayout inspirationImgContainer,
            RecyclerView inspirationImgRecyclerView, ImageView privacyCircleTag,
            TextView publishTime, RoundConstraintLayout refreshResource,
            RoundImageView resourceImg, TextView resourceName,
            TextView resourceType, RoundTextView studyAction,
            RoundImageView userAvatarIv, TextView userNickname, @NonNull ImageView ivRecord) {
    // Assigned before rootView even though it is passed last. Each field is an independent final
    // assignment, so this order has no effect.
    this.ivRecord = ivRecord;
        this.rootView = rootView;
        this.aiSoulContent = aiSoulContent;
        this.aiSoupSoulContainer = aiSoupSoulContainer;
        this.audioContainer = audioContainer;
        this.audioDuration = audioDuration;
        this.audioPlayStatus = audioPlayStatus;
        this.audioPlayingAnim = audioPlayingAnim;
        this.cateringCalories = cateringCalories;
        this.cateringContent = cateringContent;
        this.cateringDetailContainer = cateringDetailContainer;
        this.cateringEvaluation = cateringEvaluation;
        this.cateringScore = cateringScore;
        this.cateringTips = cateringTips;
        this.expansionBtn = expansionBtn;
        this.extraDetail = extraDetail;
        this.inspirationContent = inspirationContent;
        this.inspirationImg = inspirationImg;
        this.inspirationImgContainer = inspirationImgContainer;
        this.inspirationImgRecyclerView = inspirationImgRecyclerView;
        this.privacyCircleTag = privacyCircleTag;
        this.publishTime = publishTime;
        this.refreshResource = refreshResource;
        this.resourceImg = resourceImg;
        this.resourceName = resourceName;
        this.resourceType = resourceType;
        this.studyAction = studyAction;
        this.userAvatarIv = userAvatarIv;
        this.userNickname = userNickname;
    }

    /**
     * Returns the caller's container rather than a view from the inflated layout, because inflate
     * attaches the layout's children directly to it.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into rootView and collects its views, returning a binding only when
     * every required id is present. rootView must not be null, since it is both the inflate parent
     * and the search root. Each call appends another copy of the layout's views to rootView, so
     * run it once per container.
     */
    public static FbcItemInspirationBaseBinding inflate(LayoutInflater inflater,
            CircleItemLayout rootView) {
        // With a non-null parent, this inflate overload attaches the inflated views to rootView.
        // They stay attached even if a later lookup fails and the method throws.
        inflater.inflate(R.layout.fbc_item_inspiration_base, rootView);
        // Holds the id being looked up. It is written before each search so that, after a break,
        // it names the view that was not found.
        int id;
        // Any break here jumps past the return to the error path below. The block ends in a
        // return, so control reaches that path only through a break.
        missingId: {
            // aiAvatarIv and aiNameTv must be present for inflate to succeed, although neither is
            // passed to the constructor or kept as a field.
            id = R.id.aiAvatarIv;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no child carries the id.
            ImageView aiAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (aiAvatarIv == null) {
                break missingId;
            }

            id = R.id.aiNameTv;
            TextView aiNameTv = ViewBindings.findChildViewById(rootView, id);
            if (aiNameTv == null) {
                break missingId;
            }

            id = R.id.aiSoulContent;
            TextView aiSoulContent = ViewBindings.findChildViewById(rootView, id);
            if (aiSoulContent == null) {
                break missingId;
            }

            id = R.id.aiSoupSoulContainer;
            RoundConstraintLayout aiSoupSoulContainer = ViewBindings.findChildViewById(rootView, id);
            if (aiSoupSoulContainer == null) {
                break missingId;
            }

            id = R.id.audioContainer;
            RoundConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.audioDuration;
            TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
            if (audioDuration == null) {
                break missingId;
            }

            id = R.id.audioPlayStatus;
            ImageView audioPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayStatus == null) {
                break missingId;
            }

            id = R.id.audioPlayingAnim;
            ImageView audioPlayingAnim = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayingAnim == null) {
                break missingId;
            }

            id = R.id.cateringCalories;
            TextView cateringCalories = ViewBindings.findChildViewById(rootView, id);
            if (cateringCalories == null) {
                break missingId;
            }

            id = R.id.cateringContent;
            TextView cateringContent = ViewBindings.findChildViewById(rootView, id);
            if (cateringContent == null) {
                break missingId;
            }

            id = R.id.cateringDetailContainer;
            RoundLinearLayout cateringDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (cateringDetailContainer == null) {
                break missingId;
            }

            id = R.id.cateringEvaluation;
            TextView cateringEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (cateringEvaluation == null) {
                break missingId;
            }

            id = R.id.cateringScore;
            TextView cateringScore = ViewBindings.findChildViewById(rootView, id);
            if (cateringScore == null) {
                break missingId;
            }

            id = R.id.cateringTips;
            TextView cateringTips = ViewBindings.findChildViewById(rootView, id);
            if (cateringTips == null) {
                break missingId;
            }

            id = R.id.expansionBtn;
            TextView expansionBtn = ViewBindings.findChildViewById(rootView, id);
            if (expansionBtn == null) {
                break missingId;
            }

            id = R.id.extraDetail;
            LinearLayout extraDetail = ViewBindings.findChildViewById(rootView, id);
            if (extraDetail == null) {
                break missingId;
            }

            id = R.id.inspirationContent;
            TextView inspirationContent = ViewBindings.findChildViewById(rootView, id);
            if (inspirationContent == null) {
                break missingId;
            }

            id = R.id.inspirationImg;
            RoundImageView inspirationImg = ViewBindings.findChildViewById(rootView, id);
            if (inspirationImg == null) {
                break missingId;
            }

            id = R.id.inspirationImgContainer;
            FrameLayout inspirationImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (inspirationImgContainer == null) {
                break missingId;
            }

            id = R.id.inspirationImgRecyclerView;
            RecyclerView inspirationImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (inspirationImgRecyclerView == null) {
                break missingId;
            }

            id = R.id.privacyCircleTag;
            ImageView privacyCircleTag = ViewBindings.findChildViewById(rootView, id);
            if (privacyCircleTag == null) {
                break missingId;
            }

            id = R.id.publishTime;
            TextView publishTime = ViewBindings.findChildViewById(rootView, id);
            if (publishTime == null) {
                break missingId;
            }

            id = R.id.refreshResource;
            RoundConstraintLayout refreshResource = ViewBindings.findChildViewById(rootView, id);
            if (refreshResource == null) {
                break missingId;
            }

            id = R.id.resourceImg;
            RoundImageView resourceImg = ViewBindings.findChildViewById(rootView, id);
            if (resourceImg == null) {
                break missingId;
            }

            id = R.id.resourceName;
            TextView resourceName = ViewBindings.findChildViewById(rootView, id);
            if (resourceName == null) {
                break missingId;
            }

            id = R.id.resourceType;
            TextView resourceType = ViewBindings.findChildViewById(rootView, id);
            if (resourceType == null) {
                break missingId;
            }

            id = R.id.studyAction;
            RoundTextView studyAction = ViewBindings.findChildViewById(rootView, id);
            if (studyAction == null) {
                break missingId;
            }

            id = R.id.userAvatarIv;
            RoundImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.userNickname;
            TextView userNickname = ViewBindings.findChildViewById(rootView, id);
            if (userNickname == null) {
                break missingId;
            }

            // Like every other lookup, the id must be assigned before the search. Otherwise a miss
            // here would be reported under userNickname's name.
            id = R.id.ivRecord;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
              break missingId;
            }

            // Reached only when all 30 lookups return views. 28 of them go to the constructor;
            // aiAvatarIv and aiNameTv do not.
            return new FbcItemInspirationBaseBinding(rootView, aiSoulContent,
                    aiSoupSoulContainer, audioContainer, audioDuration, audioPlayStatus,
                    audioPlayingAnim, cateringCalories, cateringContent, cateringDetailContainer,
                    cateringEvaluation, cateringScore, cateringTips, expansionBtn, extraDetail,
                    inspirationContent, inspirationImg, inspirationImgContainer,
                    inspirationImgRecyclerView, privacyCircleTag, publishTime, refreshResource,
                    resourceImg, resourceName, resourceType, studyAction, userAvatarIv,
                    userNickname, ivRecord);
        }
        // Runs only after a break, so id still holds the failing lookup's id. For example, if
        // publishTime were missing, the message would end with a name of the form
        // package:id/publishTime.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing an unchecked exception instead of returning null makes a layout that lost a
        // required id fail at bind time, not later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
