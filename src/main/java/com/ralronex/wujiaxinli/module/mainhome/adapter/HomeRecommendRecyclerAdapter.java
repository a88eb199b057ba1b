/*
 * Binds TeacherInfoBean items into the recommended list layout fixed by the constructor: avatar,
 * nickname, service count, rating, sex and address, up to three field tags and a colored status
 * label. The public supervisorMode flag hides the rating and changes the wording of the available
 * status. Taps on the status label and the avatar are registered on each row, so they reach
 * BaseQuickAdapter's item-child-click listener with their view ids.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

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

public class HomeRecommendRecyclerAdapter extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {

    /**
     * Read on every bind, so rows already on screen change only after the caller refreshes the
     * adapter.
     */
    public boolean supervisorMode;
    public HomeRecommendRecyclerAdapter(ArrayList<TeacherInfoBean> arrayList){
        super(R.layout.item_recommend_list,arrayList);
    }
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TeacherInfoBean teacherInfoBean) {
        View view = baseViewHolder.getView(R.id.view);
        TextView tvStatus = baseViewHolder.getView(R.id.tv_teacher_status);
        TextView tvHelpNumber = baseViewHolder.getView(R.id.tv_help_number);
        TextView tvRecommendRate = baseViewHolder.getView(R.id.tv_recommend_rate);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_teacher_name);
        TextView tvSexAddress = baseViewHolder.getView(R.id.tv_sex_address);
        ImageView ivUser = baseViewHolder.getView(R.id.iv_teacher_image);
        ImageView start1 = baseViewHolder.getView(R.id.iv_start1);
        ImageView start2 = baseViewHolder.getView(R.id.iv_start2);
        ImageView start3 = baseViewHolder.getView(R.id.iv_start3);
        TextView tv1 = baseViewHolder.getView(R.id.tv_type1);
        TextView tv2 = baseViewHolder.getView(R.id.tv_type2);
        TextView tv3 = baseViewHolder.getView(R.id.tv_type3);

        // Returns early on an empty list, leaving the row's views as they were last bound.
        if (getData().size()<1) return;
        // Hides the divider on the last row only, e.g. position 4 of 5 items; the else branch is
        // needed because recycled rows keep their old visibility.
        if (baseViewHolder.getAdapterPosition()==getData().size()-1) view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);

        ShowImageUtils.loadCircleImage(mContext, ivUser, teacherInfoBean.getUserIcon(), R.mipmap.test_recommend_list);//显示用户图片
        tvHelpNumber.setText(teacherInfoBean.getShowServiceCount());
        // The rating label is the evaluate value between the prefix and a percent sign, e.g. 95
        // gives 好评率95%.
        tvRecommendRate.setText("好评率"+teacherInfoBean.getServiceEvaluate()+"%");
        tvRecommendRate.setVisibility(!supervisorMode?View.VISIBLE:View.GONE);
        tvTitle.setText(teacherInfoBean.getUserNickname());

        // Sex 0 prints 男 before the address; any other value, not only 1, prints 女.
        if (teacherInfoBean.getUserSex()==0) tvSexAddress.setText("男"+" "+teacherInfoBean.getUserAddress());
        else tvSexAddress.setText("女"+" "+teacherInfoBean.getUserAddress());

        //初始化tv1 tv2 tv3为不显示状态
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        //根据数量进行对应显示
        if (teacherInfoBean.getTeacherFiled().size()==1){
            // Tags fill tv1 to tv3 in order; an empty list, or one longer than three, matches no
            // branch and all three stay hidden from the reset above.
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(teacherInfoBean.getTeacherFiled().get(0));
        }else if (teacherInfoBean.getTeacherFiled().size()==2){
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText(teacherInfoBean.getTeacherFiled().get(0));
            tv2.setText(teacherInfoBean.getTeacherFiled().get(1));
        }else if (teacherInfoBean.getTeacherFiled().size()==3){
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv1.setText(teacherInfoBean.getTeacherFiled().get(0));
            tv2.setText(teacherInfoBean.getTeacherFiled().get(1));
            tv3.setText(teacherInfoBean.getTeacherFiled().get(2));
        }

        // Status 0 is available, 1 in service and any other value resting; each branch sets its
        // own background, so a recycled row never keeps the previous one.
        if (teacherInfoBean.getTeacherStatus() == 0) {
            // supervisorMode selects 可督导 instead of 可倾诉 as the available wording.
            if (supervisorMode) {
                tvStatus.setText("可督导");
            } else {
                tvStatus.setText("可倾诉");
            }
            tvStatus.setBackground(mContext.getDrawable(R.drawable.shape_solid_red_radius38));
        } else if (teacherInfoBean.getTeacherStatus() == 1) {
            tvStatus.setText("服务中");
            tvStatus.setBackground(mContext.getDrawable(R.drawable.shape_solid_blue_radius38));
        } else {
            tvStatus.setText("休息中");
            tvStatus.setBackground(mContext.getDrawable(R.drawable.shape_solid_grey_radius38));
        }
        baseViewHolder.addOnClickListener(R.id.tv_teacher_status);//添加点击事件
        baseViewHolder.addOnClickListener(R.id.iv_teacher_image);//用户头像
    }
}
