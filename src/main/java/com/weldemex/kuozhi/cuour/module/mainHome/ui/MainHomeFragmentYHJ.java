/*
 * Inflates the home layout for a toolbar fragment and sets up its views. The extra image appears
 * only when ApplicationProvider.isYhj() is true, and the sort control gets a status-bar inset from
 * the shared helper.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.mainHome.presenter.MainHomePresenter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.utils.StatusBarUtilKt;

public class MainHomeFragmentYHJ extends BaseToolbarFragment<MainHomePresenter> {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main_home_yhj,container,false);
    }

    @Override
    public final void initView(View view) {
        // There is no else branch, so outside this case the image keeps the visibility set in the
        // layout.
        if (ApplicationProvider.isYhj()){
            view.findViewById(R.id.imageContent3).setVisibility(View.VISIBLE);
        }
        StatusBarUtilKt.applyStatusBarInset(requireContext(),view.findViewById(R.id.icTxtSort));
        view.findViewById(R.id.icTxtSort).setOnClickListener(v -> {

        });
    }
}
