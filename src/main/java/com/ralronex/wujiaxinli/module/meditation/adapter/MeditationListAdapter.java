/*
 * Binds each CourseBean to a meditation list row: title, total time as the description, a VIP tag,
 * a conditional price, and a cover with rounded corners.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.ArrayList;

public class MeditationListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public MeditationListAdapter(ArrayList<CourseBean> data) {
        super(R.layout.item_meditation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        Context context = helper.itemView.getContext();

        ImageView iv_img = helper.getView(R.id.iv_img);
        // The listen-count view is kept INVISIBLE, so the count set below keeps its space but is
        // never shown.
        helper.setVisible(R.id.tv_listen_num, false);
        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setText(R.id.tv_desc, item.getTotalTime());
        helper.setText(R.id.tv_listen_num, item.getListenCount());

        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        // As with the tag, setVisible leaves a hidden price INVISIBLE, and its text is still set.
        helper.setVisible(R.id.tv_course_price, item.getListShowPrice());
        helper.setText(R.id.tv_course_price, CommonUtil.formatPrice(item.getCoursePrice()));

        // The 10dp corner radius is converted to pixels before the rounded image is loaded, with
        // img_course_default as the fallback image.
        ShowImageUtils.loadRoundedImage(context, iv_img, item.getCourseImg(), R.drawable.img_course_default, DisplayUtils.dp2px(mContext, 10));

    }
}
