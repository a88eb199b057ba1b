/*
 * Binds TeacherInfoBean items into teacher list rows. Each row shows avatar, nickname, signature,
 * service count, rating, sex and address, up to three field tags, and a status label whose
 * available wording depends on the user type. It also builds a first-order price line as one
 * SpannableString: a struck grey old price before a bold red current price when the two differ.
 * The firstOrder value decides whether that price line or a first-order tag is shown.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;

/**
 * 老师
 */
public class HomeTeacherAdapter extends BaseQuickAdapter<TeacherInfoBean,BaseViewHolder> {
    public HomeTeacherAdapter(int layoutResId, @Nullable List<TeacherInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TeacherInfoBean teacherInfoBean) {
        View view = baseViewHolder.getView(R.id.view);
        TextView tvHelpNumber = baseViewHolder.getView(R.id.tv_help_number);
        TextView speakImmediately = baseViewHolder.getView(R.id.tv_speak_immediately);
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
        if (getData().size()<1) return;

        // Hides the divider on the last row only; the else branch resets rows that are recycled
        // from the last position.
        if (baseViewHolder.getAdapterPosition()==getData().size()-1) view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);
        String priceColorText = "";
        String priceBlackText = "";
        boolean showStrike=false;
        // TextUtils.equals treats two nulls as equal, and a null or matching old price gives a
        // one-space first part with no strike. For example, an old price of 199 and a shown price
        // of 99 give ￥199 ￥99 with the first 4 characters struck.
        if (teacherInfoBean.getOldPrice()!=null&&!TextUtils.equals(teacherInfoBean.getOldPrice(),teacherInfoBean.getShowPrice())) {
            priceColorText = "￥" + teacherInfoBean.getOldPrice();
            priceBlackText = "￥" + teacherInfoBean.getShowPrice();
            showStrike = true;
        }else{
            priceColorText = " ";
            priceBlackText = "￥" + teacherInfoBean.getShowPrice();
        }
        //首单价格显示，带删除线的价格和正常价格
        SpannableString priceTextMsg = new SpannableString(priceColorText + " " + priceBlackText);
        if (showStrike){//带删除线的
            priceTextMsg.setSpan(new StrikethroughSpan(), 0, priceColorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTextMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#C1C2C6")), 0, priceColorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The red bold range starts where the first part ends, so it covers the joining space and
        // the whole current price, e.g. indexes 4 to 8 of ￥199 ￥99.
        priceTextMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#F45B63")), priceColorText.length(), priceTextMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//后面红色部分
        priceTextMsg.setSpan(new StyleSpan(Typeface.BOLD), priceColorText.length(), priceTextMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置为加粗
        baseViewHolder.setText(R.id.tv_fir_order_price, priceTextMsg);
        // firstOrder 0 shows the price line and hides the tag, 1 shows the tag and hides the line,
        // and any other value hides both.
        baseViewHolder.setVisible(R.id.tv_fir_order_price, teacherInfoBean.getFirstOrder()==0);//是否显示首单价格
        baseViewHolder.setVisible(R.id.stv_fir_order_tag, 1==teacherInfoBean.getFirstOrder());//是否显示首单标签

        ShowImageUtils.loadImageWithPlaceholder(mContext, ivUser, teacherInfoBean.getUserIcon(), R.drawable.img_banner_default_bg);//显示用户图片
        tvHelpNumber.setText(teacherInfoBean.getShowServiceCount());
        // The rating is the bare evaluate value with a percent sign, e.g. 98 gives 98%.
        tvRecommendRate.setText(teacherInfoBean.getServiceEvaluate()+"%");
        tvTitle.setText(teacherInfoBean.getUserNickname());

        // Sex 0 prints 男 before the address; every other value prints 女.
        if (teacherInfoBean.getUserSex()==0) tvSexAddress.setText("男"+" "+teacherInfoBean.getUserAddress());
        else tvSexAddress.setText("女"+" "+teacherInfoBean.getUserAddress());

        int serviceStatus = teacherInfoBean.getTeacherStatus();
        int userType = teacherInfoBean.getUserType();
        // Status 0 is available, and userType 2 selects the wording 可督导 while other types get 可倾诉.
        // Status 1 is in service and any other value resting. Each branch sets its own background,
        // so recycled rows are reset.
        if (serviceStatus == 0) {//可服务
            if (2 == userType) {
                speakImmediately.setText("可督导");
            } else {
                speakImmediately.setText("可倾诉");
            }
            speakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_red_r14));
        } else if (serviceStatus == 1) {//服务中
            speakImmediately.setText("服务中");
            speakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_blue_r14));
        } else {
            speakImmediately.setText("休息中");
            speakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_gray_r14));
        }

        //初始化tv1 tv2 tv3为不显示状态
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tv3.setVisibility(View.INVISIBLE);
        //根据数量进行对应显示
        if (teacherInfoBean.getTeacherFiled().size()==1){
            // Tags fill tv1 to tv3 in order; an empty list, or one longer than three, matches no
            // branch, and all three stay hidden.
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
        baseViewHolder.setText(R.id.tv_user_sign, teacherInfoBean.getUserAutograph());
    }

}
