/*
 * Binds the experience-course module layout into a LearnExperienceCourseLayout supplied by the
 * caller. inflate adds the layout's views to that container and checks that six ids are all
 * present, in a fixed order. It keeps only experienceContainer and moduleName as fields; the
 * constructor stores them and getRoot returns the container. A missing id ends in a
 * NullPointerException that names it.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnExperienceCourseLayout;

/**
 * 学习模块 体验课程
 */
public final class FbcLayoutExperienceCourseModuleBinding implements ViewBinding {
    /**
     * Serves as the inflate parent, the search root and the binding root at once.
     */
    public final LearnExperienceCourseLayout rootView;

    public final ConstraintLayout experienceContainer;

    public final TextView moduleName;

    public FbcLayoutExperienceCourseModuleBinding(LearnExperienceCourseLayout rootView,
            ConstraintLayout experienceContainer, TextView moduleName) {
        this.rootView = rootView;
        this.experienceContainer = experienceContainer;
        this.moduleName = moduleName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The inflated views stay attached to rootView even when a lookup fails and this method
     * throws.
     */
    public static FbcLayoutExperienceCourseModuleBinding inflate(LayoutInflater inflater,
            LearnExperienceCourseLayout rootView) {
        inflater.inflate(R.layout.fbc_layout_experience_course_module, rootView);
        int id;
        missingId: {
            // experienceActionBtn, experienceImg, experienceSubTitle and experienceTitle must
            // exist for inflate to succeed, but none is passed to the constructor.
            id = R.id.experienceActionBtn;
            RoundTextView experienceActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (experienceActionBtn == null) {
                break missingId;
            }

            id = R.id.experienceContainer;
            ConstraintLayout experienceContainer = ViewBindings.findChildViewById(rootView, id);
            if (experienceContainer == null) {
                break missingId;
            }

            id = R.id.experienceImg;
            ImageView experienceImg = ViewBindings.findChildViewById(rootView, id);
            if (experienceImg == null) {
                break missingId;
            }

            id = R.id.experienceSubTitle;
            TextView experienceSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (experienceSubTitle == null) {
                break missingId;
            }

            id = R.id.experienceTitle;
            TextView experienceTitle = ViewBindings.findChildViewById(rootView, id);
            if (experienceTitle == null) {
                break missingId;
            }

            id = R.id.moduleName;
            TextView moduleName = ViewBindings.findChildViewById(rootView, id);
            if (moduleName == null) {
                break missingId;
            }

            return new FbcLayoutExperienceCourseModuleBinding(rootView, experienceContainer,
                    moduleName);
        }
        // id holds the last id tried. For example, if experienceImg is absent, the block breaks
        // with id equal to R.id.experienceImg, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
