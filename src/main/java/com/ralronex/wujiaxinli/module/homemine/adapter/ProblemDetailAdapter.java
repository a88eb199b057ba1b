/*
 * Binds a list of problem details to item rows and shows only each item's title. The type adapter
 * that creates this one attaches the click handling.
 */
package com.ralronex.wujiaxinli.module.homemine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import java.util.List;

public class ProblemDetailAdapter extends BaseQuickAdapter<CommonProblemsResponse.ProblemDetail, BaseViewHolder> {


    public ProblemDetailAdapter(int layoutResId, @Nullable List<CommonProblemsResponse.ProblemDetail> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert( BaseViewHolder baseViewHolder, CommonProblemsResponse.ProblemDetail problemDetail) {
        // The layout resource passed to the constructor must contain a view with id
        // problemTitleTv.
        TextView titleTv = baseViewHolder.getView(R.id.problemTitleTv);
        titleTv.setText(problemDetail.getTitle());

    }

}
