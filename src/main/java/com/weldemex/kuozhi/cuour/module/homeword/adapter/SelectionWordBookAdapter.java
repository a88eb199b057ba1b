/*
 * Binds one word-book row per item, each a SelectionBooksListBean.BookListBean. A row shows a
 * cover image, the name, a learned-over-total count, a plan-type badge, a selection mark, and a
 * detail block whose contents depend on the book's selection state and plan type. The bind also
 * writes back to the item, clearing its is_select flag after drawing it as checked.
 */
package com.weldemex.kuozhi.cuour.module.homeword.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeword.bean.SelectionBooksListBean;

import java.util.List;

public class SelectionWordBookAdapter extends BaseQuickAdapter {
    public SelectionWordBookAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        SelectionBooksListBean.BookListBean bookListBean = (SelectionBooksListBean.BookListBean) item;
        ImageView ivBookImg = (ImageView) helper.getView(R.id.iv_book_img);
        TextView tvBookType = (TextView) helper.getView(R.id.tv_book_type);
        TextView tvWordBookNumber = (TextView) helper.getView(R.id.tv_word_book_number);
        TextView tvCompletePercentage = (TextView) helper.getView(R.id.tv_complete_percentage);
        TextView tvBookInterpretation = (TextView) helper.getView(R.id.tv_book_interpretation);
        TextView tvedayNumber = (TextView) helper.getView(R.id.tv_day_number);
        TextView tvSurplusDay = (TextView) helper.getView(R.id.tv_surplus_day);
        ImageView ivSelect = (ImageView) helper.getView(R.id.iv_word_book_select);
        TextView tvDayPlanType = (TextView) helper.getView(R.id.tv_day_plan_type);

        ShowImageUtils.loadUrlImage2(mContext, ivBookImg, bookListBean.getIcon(), R.mipmap.bg_basics_word);
        tvBookType.setText(bookListBean.getName());
        // For example, 120 learned of 500 reads "120/500".
        tvWordBookNumber.setText(bookListBean.getLearn_num() + "/" + bookListBean.getBook_num());
        // Type 1 is a daily plan and type 2 a chapter plan; each sets its own badge background,
        // text color and label.
        switch (bookListBean.getType()) {
            case 1:
                tvDayPlanType.setBackgroundResource(R.mipmap.icon_day_plan_type);
                tvDayPlanType.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                tvDayPlanType.setText("日计划背诵");
                break;
            case 2:
                //章节
                tvDayPlanType.setBackgroundResource(R.mipmap.icon_chapter_plan_type);
                tvDayPlanType.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                tvDayPlanType.setText("章节背诵");
                break;
        }

        // isSelectBook takes precedence and always draws the checked mark. Otherwise is_select ==
        // 1 draws it checked once and resets the flag to 0, so a later bind of the same row shows
        // unchecked unless isSelectBook is set.
        if (bookListBean.isSelectBook()) {
            //选择书
            ivSelect.setImageResource(R.mipmap.icon_day_plan_checked);
        } else {
            ivSelect.setImageResource(R.mipmap.icon_day_plan_unchecked);
            if (bookListBean.getIs_select() == 1) {
                bookListBean.setIs_select(0);
                ivSelect.setImageResource(R.mipmap.icon_day_plan_checked);

            } else {
                ivSelect.setImageResource(R.mipmap.icon_day_plan_unchecked);
            }
        }
        // Progress is shown only when book_select_res is 2; any other value hides the percentage,
        // daily-count and days-left views and leaves only the description.
        if (bookListBean.getBook_select_res() == 2) {
            // Chapter plans (type 2) show the completion percentage and description but hide the
            // daily count and days left, and use a different percentage background from other
            // types.
            if (bookListBean.getType() == 2) {
                tvCompletePercentage.setVisibility(View.VISIBLE);
                tvedayNumber.setVisibility(View.GONE);
                tvSurplusDay.setVisibility(View.GONE);
                tvBookInterpretation.setVisibility(View.VISIBLE);

                tvCompletePercentage.setText("已完成" + bookListBean.getRate() + "%");
                tvBookInterpretation.setText(bookListBean.getDescription());
                tvCompletePercentage.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEFCF6));
            } else {
                tvCompletePercentage.setVisibility(View.VISIBLE);
                tvedayNumber.setVisibility(View.VISIBLE);
                tvSurplusDay.setVisibility(View.VISIBLE);
                tvBookInterpretation.setVisibility(View.VISIBLE);

                // For example, rate 40, 20 words a day and 10 days left give 已完成40%, 每天20词 and
                // 剩余10天.
                tvCompletePercentage.setText("已完成" + bookListBean.getRate() + "%");
                tvedayNumber.setText("每天" + bookListBean.getEveryday_words_num() + "词");
                tvSurplusDay.setText("剩余" + bookListBean.getSurplus_day() + "天");
                tvBookInterpretation.setText(bookListBean.getDescription());
                tvCompletePercentage.setBackgroundColor(mContext.getResources().getColor(R.color.color_FEFAED));
            }
        } else {
            tvCompletePercentage.setVisibility(View.GONE);
            tvedayNumber.setVisibility(View.GONE);
            tvSurplusDay.setVisibility(View.GONE);
            // The description view is made visible in every branch, since a recycled holder may
            // carry any earlier visibility state.
            tvBookInterpretation.setVisibility(View.VISIBLE);
            tvBookInterpretation.setText(bookListBean.getDescription());
        }

    }

}
