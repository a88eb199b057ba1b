/*
 * Binds one ClassInfoBean to a class list row: the title, the cover image with a default drawable,
 * three clickable child views, an expired overlay and a report tag with an unread dot. Every view
 * it toggles gets a visibility on each path, so a recycled row never keeps the state of the item
 * it showed before.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class MyClassRecyAdapter extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {
    public MyClassRecyAdapter(int layoutResId, List<ClassInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ClassInfoBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover); //封面
        View view_bg = helper.getView(R.id.view_bg);//过期背景
        View iv_effective_img = helper.getView(R.id.iv_effective_img);//过期图标
        TextView tv_learn_report = helper.getView(R.id.tv_learn_report);//学习简报标签
        View iv_point_report = helper.getView(R.id.iv_point_report);//学习简报提示点



        helper.setText(R.id.tv_title, item.getTitle());

        ShowImageUtils.loadUrlImage2(mContext, iv_cover, item.getPicture(), R.drawable.bg_home_freecourse_def);
        // BaseQuickAdapter sends these clicks to the adapter's item child click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.item_view)
                .addOnClickListener(R.id.tv_open_topic)
                .addOnClickListener(R.id.tv_learn_report);


        if (TextUtils.isEmpty(item.getIsEffective())) {//IsEffective空就是正常的数据
            view_bg.setVisibility(View.GONE);
            iv_effective_img.setVisibility(View.GONE);
        }
        // This if/else alone decides the overlay: only the exact string "0" shows it, so null,
        // empty and any other value all end hidden.
        if ("0".equals(item.getIsEffective()))//IsEffective为0表明时间过期失效
        {
            view_bg.setVisibility(View.VISIBLE);
            iv_effective_img.setVisibility(View.VISIBLE);
        } else {
            view_bg.setVisibility(View.GONE);
            iv_effective_img.setVisibility(View.GONE);
        }

        // E.g. report id 0 and isPuWeiDietitian() false hides both tag and dot; id 5, isRead 0 and
        // false shows 学习简报 with the dot.
        if (item.getStudyReportId()==0&&!item.isPuWeiDietitian()){//无ID不显示
            tv_learn_report.setVisibility(View.GONE);
            iv_point_report.setVisibility(View.GONE);
        }else {
            if(item.getIsRead()==0){/*0是未读状态*/
                iv_point_report.setVisibility(View.VISIBLE);
            }else {
                iv_point_report.setVisibility(View.GONE);
            }
            tv_learn_report.setVisibility(View.VISIBLE);

            // Runs after the isRead check, so for isPuWeiDietitian() items the dot ends hidden
            // even when isRead is 0, and the tag reads 必修课.
            if (item.isPuWeiDietitian()){
                iv_point_report.setVisibility(View.GONE);
                tv_learn_report.setText("必修课");
            }else {
                tv_learn_report.setText("学习简报");
            }

        }

        Log.i("DDDDDDDDDDD",item.getStudyReportId()+"--"+item.getIsRead()+"--"+item.isPuWeiDietitian());



    }


}
