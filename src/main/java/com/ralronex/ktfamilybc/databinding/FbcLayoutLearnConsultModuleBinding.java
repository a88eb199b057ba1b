/*
 * Binds the list variant of the home consult module to a MainHomeConsultModuleLayout. inflate
 * attaches the layout and requires six ids in order. It keeps doReserve and moduleName as fields,
 * and getRoot returns the container that was passed in.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout;

/**
 * 首页 咨询模块（列表）
 */
public final class FbcLayoutLearnConsultModuleBinding implements ViewBinding {
    public final MainHomeConsultModuleLayout rootView;

    public final RoundTextView doReserve;

    public final TextView moduleName;

    public FbcLayoutLearnConsultModuleBinding(MainHomeConsultModuleLayout rootView,
            RoundTextView doReserve, TextView moduleName) {
        this.rootView = rootView;
        this.doReserve = doReserve;
        this.moduleName = moduleName;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView is the inflate parent and the search root. Its views remain attached if a later
     * lookup throws.
     */
    public static FbcLayoutLearnConsultModuleBinding inflate(LayoutInflater inflater,
            MainHomeConsultModuleLayout rootView) {
        inflater.inflate(R.layout.fbc_layout_learn_consult_module, rootView);
        int id;
        missingId: {
            id = R.id.doReserve;
            RoundTextView doReserve = ViewBindings.findChildViewById(rootView, id);
            if (doReserve == null) {
                break missingId;
            }

            id = R.id.moduleName;
            TextView moduleName = ViewBindings.findChildViewById(rootView, id);
            if (moduleName == null) {
                break missingId;
            }

            // moreMenu, recyclerView, reserveCount and reserveIcon must exist but are dropped
            // after the check, so this class gives the recycler no adapter.
            id = R.id.moreMenu;
            ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
            if (moreMenu == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reserveCount;
            TextView reserveCount = ViewBindings.findChildViewById(rootView, id);
            if (reserveCount == null) {
                break missingId;
            }

            id = R.id.reserveIcon;
            ImageView reserveIcon = ViewBindings.findChildViewById(rootView, id);
            if (reserveIcon == null) {
                break missingId;
            }

            return new FbcLayoutLearnConsultModuleBinding(rootView, doReserve, moduleName);
        }
        // Runs only after a break, because the block returns once the last lookup succeeds. If
        // recyclerView were absent, id would be R.id.recyclerView, and reserveCount and
        // reserveIcon would go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
