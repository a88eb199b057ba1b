/*
 * Shows HomeTeacherWrapperBean tags as a tab strip; the tab at the public selectedPosition is
 * drawn in the highlight color and bold, and every other tab in grey at normal weight.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherWrapperBean;

import java.util.List;

public class HomeSelectedConfidencesTabAdapter extends BaseQuickAdapter<HomeTeacherWrapperBean, BaseViewHolder> {
public HomeSelectedConfidencesTabAdapter(int layoutResId, @Nullable List<HomeTeacherWrapperBean> data) {
        super(layoutResId, data);
        }

/**
 * Defaults to 0, so the first tab starts highlighted; the caller must update it and refresh the
 * adapter for the highlight to move.
 */
public int selectedPosition;
@Override
public final void convert(@NonNull BaseViewHolder baseViewHolder, HomeTeacherWrapperBean homeTeacherWrapperBean) {
        TextView textView=baseViewHolder.getView(R.id.stv);
        baseViewHolder.setText(R.id.stv,homeTeacherWrapperBean.getTagTitle());
        // The same position test drives both the color here and the typeface below, so the two
        // always agree; Context.getColor needs API 23 or later.
        baseViewHolder.setTextColor(R.id.stv,mContext.getColor(selectedPosition==baseViewHolder.getAdapterPosition()?R.color.color_0fc1a7:R.color.color_9aa5b8));
        textView.setTypeface(Typeface.defaultFromStyle(selectedPosition==baseViewHolder.getAdapterPosition()?Typeface.BOLD: Typeface.NORMAL));
        }
        }
