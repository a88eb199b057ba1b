/*
 * Binds one row of a multi-type search result list: a teacher card, a test card, or one of two
 * course card styles. The base adapter gives each holder the view type it was created for. convert
 * switches on that type, casts the wrapped item's data to the matching bean and fills that
 * layout's views by id. The public hideFirstOrderTag flag is read on every teacher bind, so a
 * change to it takes effect as rows are next bound.
 */
package com.ralronex.wujiaxinli.module.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchItemWrapper;

import java.util.List;

public class SearchResultRecyclerAdapter extends BaseMultiItemQuickAdapter<SearchItemWrapper,BaseViewHolder> {

    /**
     * When true, teacher rows hide both the first-order price and its tag, whatever the bean
     * holds; when false, the bean's firstOrder value picks which of the two is shown.
     */
    public boolean hideFirstOrderTag;

    /**
     * The untyped list becomes the adapter's data; its elements are expected to be
     * SearchItemWrapper, since convert receives them as that type.
     */
    public SearchResultRecyclerAdapter(List data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchItemWrapper item) {
        final Context context = helper.itemView.getContext();
        // Each case casts item.getData() to its own bean, so a wrapper whose data does not match
        // its view type throws ClassCastException here; types outside 0 to 3 bind nothing.
        switch (helper.getItemViewType()) {
            case 0: {
                TeacherInfoBean teacherInfoBean = (TeacherInfoBean) item.getData();
                View view = helper.getView(R.id.view);
                TextView tvHelpNumber = helper.getView(R.id.tv_help_number);
                TextView tvSpeakImmediately = helper.getView(R.id.tv_speak_immediately);
                TextView tvRecommendRate = helper.getView(R.id.tv_recommend_rate);

                TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
                TextView tvSexAddress = helper.getView(R.id.tv_sex_address);
                ImageView teacherImageIv = helper.getView(R.id.iv_teacher_image);
                ImageView star1 = helper.getView(R.id.iv_start1);
                ImageView star2 = helper.getView(R.id.iv_start2);
                ImageView star3 = helper.getView(R.id.iv_start3);
                TextView tvType1 = helper.getView(R.id.tv_type1);
                TextView tvType2 = helper.getView(R.id.tv_type2);
                TextView tvType3 = helper.getView(R.id.tv_type3);


                // Stops the bind when the adapter holds no data, before the last index is computed
                // from the size.
                if (getData().size() < 1) return;
                int itemCount = getData().size() - 1;

                // The divider view is hidden only on the last row. Example: with 3 items itemCount
                // is 2, so position 2 hides it and positions 0 and 1 show it. The else branch is
                // needed because recycled holders keep their earlier visibility.
                if (helper.getAdapterPosition() == itemCount) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                // 原价与现价不同时，原价以划线形式显示在现价前
                String colorStr = "￥" + teacherInfoBean.getOldPrice();
                // An old price counts only when it is non-null and differs from the shown price;
                // without the null check a null would show as "￥null", because the concatenation
                // above already turned it into text.
                boolean hasOldPrice = teacherInfoBean.getOldPrice() != null && !TextUtils.equals(teacherInfoBean.getOldPrice(), teacherInfoBean.getShowPrice());
                if (!hasOldPrice) {
                    // With no old price the prefix is a single space, so the text becomes two
                    // spaces and the current price, and the price span below starts at index 1.
                    colorStr = " ";
                }
                String colorStr2 = "￥" + teacherInfoBean.getShowPrice();
                // Example: old "199" and shown "99" give colorStr "￥199" of length 4 and the text
                // "￥199 ￥99". Indexes 0 to 4 get the strikethrough and the first colour; 4 to the
                // end, separating space included, gets the second colour and bold.
                SpannableString msp = new SpannableString(colorStr + " " + colorStr2);

                if (hasOldPrice) {
                    msp.setSpan(new StrikethroughSpan(), 0, colorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msp.setSpan(new ForegroundColorSpan(Color.parseColor("#C1C2C6")), 0, colorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#F45B63")), colorStr.length(), msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                msp.setSpan(new StyleSpan(Typeface.BOLD), colorStr.length(), msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_fir_order_price, msp);
                // Example when the flag is false: firstOrder 0 shows the price and hides the tag,
                // 1 shows the tag and hides the price, and any other value hides both.
                if(hideFirstOrderTag) {
                    helper.setVisible(R.id.tv_fir_order_price, false);
                    helper.setVisible(R.id.stv_fir_order_tag, false);
                } else {
                    helper.setVisible(R.id.tv_fir_order_price, teacherInfoBean.getFirstOrder() == 0);
                    helper.setVisible(R.id.stv_fir_order_tag, 1 == teacherInfoBean.getFirstOrder());
                }
                ShowImageUtils.loadCroppedImage(mContext, teacherImageIv, teacherInfoBean.getUserIcon(), R.drawable.img_banner_default_bg);
                // Appending an empty string makes the value a CharSequence, so setText never reads
                // it as a string resource id.
                tvHelpNumber.setText(teacherInfoBean.getShowServiceCount() + "");
                tvRecommendRate.setText(teacherInfoBean.getServiceEvaluate() + "%");
                tvTeacherName.setText(teacherInfoBean.getUserNickname());
                // Sex 0 gets the male prefix; every other value, not only 1, gets the female one.
                if (teacherInfoBean.getUserSex() == 0) {
                    tvSexAddress.setText("男 " + teacherInfoBean.getUserAddress());
                } else {
                    tvSexAddress.setText("女 " + teacherInfoBean.getUserAddress());
                }

                // Ratings 1 and 2 show that many red stars, 3 or more show three, and any
                // other value shows all grey.
                if (teacherInfoBean.getTeacherStar() == 1) {
                    star1.setImageResource(R.mipmap.icon_red_stars);
                    star2.setImageResource(R.mipmap.icon_grey_stars);
                    star3.setImageResource(R.mipmap.icon_grey_stars);
                } else if (teacherInfoBean.getTeacherStar() == 2) {
                    star1.setImageResource(R.mipmap.icon_red_stars);
                    star2.setImageResource(R.mipmap.icon_red_stars);
                    star3.setImageResource(R.mipmap.icon_grey_stars);
                } else if (teacherInfoBean.getTeacherStar() >= 3) {
                    star1.setImageResource(R.mipmap.icon_red_stars);
                    star2.setImageResource(R.mipmap.icon_red_stars);
                    star3.setImageResource(R.mipmap.icon_red_stars);
                } else {
                    star1.setImageResource(R.mipmap.icon_grey_stars);
                    star2.setImageResource(R.mipmap.icon_grey_stars);
                    star3.setImageResource(R.mipmap.icon_grey_stars);
                }
                int teacherStatus = teacherInfoBean.getTeacherStatus();
                int userType = teacherInfoBean.getUserType();
                // Status 0 takes its label from userType (2 gets one text, every other type the
                // other) on the first background; status 1 and all other values each get a fixed
                // label and background.
                if (teacherStatus == 0) {
                    if (2 == userType) {
                        tvSpeakImmediately.setText("可督导");
                    } else {
                        tvSpeakImmediately.setText("可倾诉");
                    }
                    tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_red_r14));
                } else if (teacherStatus == 1) {
                    tvSpeakImmediately.setText("服务中");
                    tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_blue_r14));
                } else {
                    tvSpeakImmediately.setText("休息中");
                    tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_gray_r14));
                }
                // All three field tags are reset first because holders are recycled. A list with 0
                // or more than 3 fields leaves all three hidden, and INVISIBLE keeps their space
                // in the layout.
                tvType1.setVisibility(View.INVISIBLE);
                tvType2.setVisibility(View.INVISIBLE);
                tvType3.setVisibility(View.INVISIBLE);

                if (teacherInfoBean.getTeacherFiled().size() == 1) {
                    tvType1.setVisibility(View.VISIBLE);
                    tvType1.setText(teacherInfoBean.getTeacherFiled().get(0));

                } else if (teacherInfoBean.getTeacherFiled().size() == 2) {
                    tvType1.setVisibility(View.VISIBLE);
                    tvType2.setVisibility(View.VISIBLE);
                    tvType1.setText(teacherInfoBean.getTeacherFiled().get(0));
                    tvType2.setText(teacherInfoBean.getTeacherFiled().get(1));

                } else if (teacherInfoBean.getTeacherFiled().size() == 3) {
                    tvType1.setVisibility(View.VISIBLE);
                    tvType2.setVisibility(View.VISIBLE);
                    tvType3.setVisibility(View.VISIBLE);
                    tvType1.setText(teacherInfoBean.getTeacherFiled().get(0));
                    tvType2.setText(teacherInfoBean.getTeacherFiled().get(1));
                    tvType3.setText(teacherInfoBean.getTeacherFiled().get(2));
                }

                helper.setText(R.id.tv_user_sign,teacherInfoBean.getUserAutograph());
                break;
            }
            case 1: {
                TestBean testBean = (TestBean) item.getData();
                ImageView imgIv = helper.getView(R.id.iv_img);
                // The count text below is still set, but this call keeps its view hidden on every
                // test row.
                helper.setVisible(R.id.tv_test_num, false);

                helper.setText(R.id.tv_test_num, testBean.getTestCount() + "人已测");
                helper.setText(R.id.tv_title, testBean.getTitle());
                helper.setText(R.id.tv_title_desc, testBean.getContent());
                helper.setVisible(R.id.iv_vip_tag, testBean.isVipGoods());
                // Price visibility follows isShowPrice, while the formatted price text is set
                // either way.
                helper.setVisible(R.id.tv_test_price, testBean.isShowPrice());
                helper.setText(R.id.tv_test_price,  CommonUtil.formatPrice(testBean.getGoodsPrice()));
                // The corner radius is 10dp converted to pixels for the current screen density.
                ShowImageUtils.loadRoundedImage(context, imgIv, testBean.getImageInfo(),
                        R.drawable.img_banner_default_bg, DisplayUtils.dp2px(mContext, 10f));
            }break;
            // First course style: total time goes into the description line, and the listen count
            // view is hidden while its text is still set.
            case 2: {
                CourseBean CourseBean = (CourseBean) item.getData();
                ImageView imgIv = helper.getView(R.id.iv_img);
                helper.setVisible(R.id.tv_listen_num, false);
                helper.setText(R.id.tv_title, CourseBean.getCourseTitle());
                helper.setText(R.id.tv_desc, CourseBean.getTotalTime());
                helper.setText(R.id.tv_listen_num, CourseBean.getListenCount());
                helper.setVisible(R.id.iv_vip_tag, CourseBean.isVipGoods());
                helper.setVisible(R.id.tv_course_price, CourseBean.getListShowPrice());
                helper.setText(R.id.tv_course_price,  CommonUtil.formatPrice(CourseBean.getCoursePrice()));
                ShowImageUtils.loadRoundedImage(context, imgIv, CourseBean.getCourseImg(),
                        R.drawable.img_banner_default_bg, DisplayUtils.dp2px(mContext, 10f));
            }break;
            // Second course style: the subtitle fills the description, and Glide loads the image
            // directly with no rounding and no placeholder, falling back to the course default
            // drawable only on error.
            case 3: {
                CourseBean CourseBean = (CourseBean) item.getData();
                ImageView imgIv = helper.getView(R.id.iv_img);
                helper.setText(R.id.tv_title, CourseBean.getCourseTitle());
                helper.setText(R.id.tv_desc, CourseBean.getCourseSubTitle());
                helper.setVisible(R.id.iv_vip_tag, CourseBean.isVipGoods());
                helper.setVisible(R.id.tv_course_price, CourseBean.getListShowPrice());
                helper.setText(R.id.tv_course_price,  CommonUtil.formatPrice(CourseBean.getCoursePrice()));
                Glide.with(context).load(CourseBean.getCourseImg()).error(R.drawable.img_course_default).into(imgIv);
            }break;
        }
    }
}
