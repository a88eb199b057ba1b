/*
 * Binds TeacherInfoBean items into the v3 teacher list layout fixed by the constructor. Each row
 * shows avatar, nickname, signature, service count, rating, up to three field tags, a status icon,
 * and a current price beside a struck-through old price. The old price and its description appear
 * only when it differs from the current price. The public hideFirstOrderPrice flag, read on each
 * bind, hides the current price outright; otherwise it shows only for a firstOrder value of 0.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.ArrayList;

/**
 * 老师
 */
public class HomeTeacherAdapterV3 extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {
    public HomeTeacherAdapterV3(ArrayList<TeacherInfoBean> arrayList) {
        super(R.layout.item_home_teacher_list_v3, arrayList);
    }

    /**
     * Changing this affects only rows bound afterwards, so rows already on screen need an adapter
     * refresh.
     */
    public boolean hideFirstOrderPrice;

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TeacherInfoBean teacherInfoBean) {
        View view = baseViewHolder.getView(R.id.view);
        TextView tvHelpNumber = baseViewHolder.getView(R.id.tv_help_number);
        TextView tvRecommendRate = baseViewHolder.getView(R.id.tv_recommend_rate);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_teacher_name);
        ImageView ivUser = baseViewHolder.getView(R.id.iv_teacher_image);
        TextView itemTvOldPrice = baseViewHolder.getView(R.id.tv_old_price);
        ImageView start1 = baseViewHolder.getView(R.id.iv_start1);
        ImageView start2 = baseViewHolder.getView(R.id.iv_start2);
        ImageView start3 = baseViewHolder.getView(R.id.iv_start3);
        TextView tv1 = baseViewHolder.getView(R.id.tv_type1);
        TextView tv2 = baseViewHolder.getView(R.id.tv_type2);
        TextView tv3 = baseViewHolder.getView(R.id.tv_type3);
        // Returns early on an empty list, leaving the row's views as they were last bound.
        if (getData().size() < 1) return;


        baseViewHolder.setText(R.id.tv_fir_order_price, "￥" + teacherInfoBean.getShowPrice());

        baseViewHolder.setText(R.id.tv_old_price, "￥" + teacherInfoBean.getOldPrice());
        // The strike-through flag is added to the paint's existing flags.
        itemTvOldPrice.getPaint().setFlags(itemTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The show price must not be null here, and a null old price counts as different. For
        // example, 99 against 129 shows both the description and the old price, while 99 against
        // 99 hides them.
        baseViewHolder.setVisible(R.id.tv_fir_order_price_desc, !teacherInfoBean.getShowPrice().equalsIgnoreCase(teacherInfoBean.getOldPrice()));
        baseViewHolder.setVisible(R.id.tv_old_price, !teacherInfoBean.getShowPrice().equalsIgnoreCase(teacherInfoBean.getOldPrice()));
        // When true, the price view is hidden even for firstOrder 0; the old price and its
        // description still follow the comparison above.
        if (hideFirstOrderPrice) {
            baseViewHolder.setVisible(R.id.tv_fir_order_price, false);//隐藏首单价格
        } else {
            baseViewHolder.setVisible(R.id.tv_fir_order_price, teacherInfoBean.getFirstOrder() == 0);//是否显示首单价格
        }
        ShowImageUtils.loadImageWithPlaceholder(mContext, ivUser, teacherInfoBean.getUserIcon(), R.drawable.img_banner_default_bg);//显示用户图片
        tvHelpNumber.setText(teacherInfoBean.getShowServiceCount());
        // For example, an evaluate value of 98 shows 98%.
        tvRecommendRate.setText(teacherInfoBean.getServiceEvaluate() + "%");
        tvTitle.setText(teacherInfoBean.getUserNickname());

        int serviceStatus = teacherInfoBean.getTeacherStatus();
        // Status 0 selects the online icon, 1 the in-service icon and any other value the offline
        // icon; setting it on every bind resets recycled rows.
        if (serviceStatus == 0) {//可服务
            baseViewHolder.setImageResource(R.id.iv_teacher_status, R.drawable.iv_teacher_status_online);
        } else if (serviceStatus == 1) {//服务中
            baseViewHolder.setImageResource(R.id.iv_teacher_status, R.drawable.iv_teacher_status_in_service);
        } else {
            baseViewHolder.setImageResource(R.id.iv_teacher_status, R.drawable.iv_teacher_status_offline);
        }

        //初始化tv1 tv2 tv3为不显示状态
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        //根据数量进行对应显示
        if (teacherInfoBean.getTeacherFiled().size() == 1) {
            // Tags fill tv1 to tv3 in order; an empty list, or one longer than three, matches no
            // branch and leaves all three hidden.
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(teacherInfoBean.getTeacherFiled().get(0));
        } else if (teacherInfoBean.getTeacherFiled().size() == 2) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText(teacherInfoBean.getTeacherFiled().get(0));
            tv2.setText(teacherInfoBean.getTeacherFiled().get(1));
        } else if (teacherInfoBean.getTeacherFiled().size() == 3) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv1.setText(teacherInfoBean.getTeacherFiled().get(0));
            tv2.setText(teacherInfoBean.getTeacherFiled().get(1));
            tv3.setText(teacherInfoBean.getTeacherFiled().get(2));
        }
        baseViewHolder.setText(R.id.tv_user_sign, teacherInfoBean.getUserAutograph());
    }

}
