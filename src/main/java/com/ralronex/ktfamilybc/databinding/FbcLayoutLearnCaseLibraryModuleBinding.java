/*
 * Binds the case-library module layout into a LearnCaseLibraryModuleLayout that the caller owns.
 * inflate attaches the layout and requires caseLibrary, moduleName and moreLive, in that order. It
 * stores the first two, and getRoot returns the container.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnCaseLibraryModuleLayout;

/**
 * 学习模块 案例库
 */
public final class FbcLayoutLearnCaseLibraryModuleBinding implements ViewBinding {
    public final LearnCaseLibraryModuleLayout rootView;

    public final ImageView caseLibrary;

    public final TextView moduleName;

    public FbcLayoutLearnCaseLibraryModuleBinding(LearnCaseLibraryModuleLayout rootView,
            ImageView caseLibrary, TextView moduleName) {
        this.rootView = rootView;
        this.caseLibrary = caseLibrary;
        this.moduleName = moduleName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FbcLayoutLearnCaseLibraryModuleBinding inflate(LayoutInflater inflater,
            LearnCaseLibraryModuleLayout rootView) {
        // Attaches the inflated children to rootView, which is why rootView itself becomes the
        // binding root.
        inflater.inflate(R.layout.fbc_layout_learn_case_library_module, rootView);
        int id;
        missingId: {
            id = R.id.caseLibrary;
            ImageView caseLibrary = ViewBindings.findChildViewById(rootView, id);
            if (caseLibrary == null) {
                break missingId;
            }

            id = R.id.moduleName;
            TextView moduleName = ViewBindings.findChildViewById(rootView, id);
            if (moduleName == null) {
                break missingId;
            }

            // moreLive must be present for inflate to return, yet the binding keeps no field for
            // it.
            id = R.id.moreLive;
            TextView moreLive = ViewBindings.findChildViewById(rootView, id);
            if (moreLive == null) {
                break missingId;
            }

            return new FbcLayoutLearnCaseLibraryModuleBinding(rootView, caseLibrary, moduleName);
        }
        // If caseLibrary exists but moduleName does not, id is R.id.moduleName here and moreLive
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
