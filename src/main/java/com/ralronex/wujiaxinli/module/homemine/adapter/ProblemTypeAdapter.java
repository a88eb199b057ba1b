/*
 * Renders a list of problem categories, each row showing the category name, an arrow and a nested
 * vertical list of that category's problems. Every bind builds a fresh ProblemDetailAdapter and
 * click listener for the nested list. The category's expand flag decides whether the nested list
 * is shown and which arrow is drawn. This adapter only reads that flag and never changes it, so a
 * row changes state only when the flag is changed and the row is bound again.
 */
package com.ralronex.wujiaxinli.module.homemine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import java.util.List;

public class ProblemTypeAdapter extends BaseQuickAdapter<CommonProblemsResponse, BaseViewHolder> {

    /**
     * 供同包的点击监听访问 mContext
     */
    public static Context getAdapterContext(ProblemTypeAdapter adapter) {
        return adapter.mContext;
    }

    public ProblemTypeAdapter(int layoutResId, @Nullable List<CommonProblemsResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert( BaseViewHolder baseViewHolder, CommonProblemsResponse commonProblemsResponse) {
        TextView titleTv = baseViewHolder.getView(R.id.problemTypeTitleTv);
        ImageView expandImg = baseViewHolder.getView(R.id.expandImg);
        titleTv.setText(commonProblemsResponse.getName());

        // A new nested adapter and layout manager are created on every bind, including when a
        // recycled row is reused. This way the nested list reflects the current category's
        // problems rather than a previous row's.
        ProblemDetailAdapter problemDetailAdapter = new ProblemDetailAdapter(R.layout.item_problem_detail,commonProblemsResponse.getProblems());
        RecyclerView detailRcview = baseViewHolder.getView(R.id.detailRcview);
        detailRcview.setLayoutManager(new LinearLayoutManager(mContext));
        detailRcview.setAdapter(problemDetailAdapter);

        problemDetailAdapter.setOnItemClickListener(new ProblemTypeAdapter$1(this, problemDetailAdapter));

        // When expanded, the nested list is visible with the up arrow. When collapsed, the list is
        // GONE so it takes no space, and the down arrow is shown.
        if(commonProblemsResponse.isExpand()){
            detailRcview.setVisibility(View.VISIBLE);
            expandImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_up));
        }else{
            detailRcview.setVisibility(View.GONE);
            expandImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_down));

        }



    }





}
