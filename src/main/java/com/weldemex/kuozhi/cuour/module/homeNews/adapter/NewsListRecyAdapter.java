/*
 * Binds each NewsBean to a list row: the cover gets the item's thumb and one of three drawables
 * picked by the row's layout position, and two text views get the title and the creation date.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class NewsListRecyAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NewsListRecyAdapter(int layoutResId, List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, NewsBean item) {
        RoundedImageView newsCover = helper.getView(R.id.iv_cover);
        // The position modulo 3 cycles the drawables down the list: positions 0, 1, 2 and 3 pass
        // bg_news_01, bg_news_02, bg_news_03 and then bg_news_01 again. The three calls differ
        // only in that drawable.
        switch (helper.getLayoutPosition() % 3) {
            case 0:
                ShowImageUtils.loadUrlImage2(mContext, newsCover, item.getThumb(), R.drawable.bg_news_01);
                break;
            case 1:
                ShowImageUtils.loadUrlImage2(mContext, newsCover, item.getThumb(), R.drawable.bg_news_02);
                break;
            case 2:
                ShowImageUtils.loadUrlImage2(mContext, newsCover, item.getThumb(), R.drawable.bg_news_03);
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        // The creation time goes through Long.valueOf and is then formatted as year-month-day.
        helper.setText(R.id.tv_date, DateTimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(item.getCreatedTime())));
    }

}
