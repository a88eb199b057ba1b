/*
 * Inflates the all-words word-book layout without attaching it to the container and adds no
 * behavior beyond what BaseToolbarFragment supplies.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;

public class AllWordFragment extends BaseToolbarFragment {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wordbook_allword, container, false);
    }
}
