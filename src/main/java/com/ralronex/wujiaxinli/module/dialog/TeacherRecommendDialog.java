/*
 * Shows a recommendation popup for a counsellor taken from the fragment arguments: a styled title
 * built around the nickname, repurchase, service and rating figures, the avatar, name, signature
 * and a flow of specialty tags. initView binds the views and routes the close and confirm clicks
 * to the inherited listener's cancel and confirm. afterViewInit then fills the views, and fills
 * nothing when the arguments, the PopInfoBean or its TeacherInfoBean is absent. The remaining
 * overrides return fixed settings to BaseDialogFragment.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class TeacherRecommendDialog extends BaseDialogFragment {
    public TextView titleText;
    public TextView confirmText;
    public View closeLayout;

    public TextView serviceCountText;
    public TextView serviceRateText;
    public TextView repurchaseCountText;
    public TextView signatureText;
    public TextView userInfoText;
    public TextView userNameText;
    public ImageView userImage;
    public TagFlowLayout tagLayout;

    public PopInfoBean popInfo;
    public TeacherInfoBean teacherInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_teacher_recommend;
    }

    @Override
    public final void initView(View view) {
        closeLayout = view.findViewById(R.id.fl_close);
        confirmText = view.findViewById(R.id.tv_sure);
        titleText = view.findViewById(R.id.tv_title);
        userImage = view.findViewById(R.id.iv_user_img);
        userNameText = view.findViewById(R.id.tv_user_name);
        userInfoText = view.findViewById(R.id.tv_user_info);
        signatureText = view.findViewById(R.id.personalSignatureTv);
        tagLayout = view.findViewById(R.id.view_flow_layout);
        repurchaseCountText = view.findViewById(R.id.tv_repurchase_count);
        serviceCountText = view.findViewById(R.id.tv_server_people);
        serviceRateText = view.findViewById(R.id.tv_server_percentage);

        // Neither button dismisses the dialog itself; each only calls the listener when one is
        // set, and then reports the click to the autotrack helper.
        closeLayout.setOnClickListener(v->{
            if (listener != null) {
                listener.cancel();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        confirmText.setOnClickListener(v->{
            if (listener != null) {
                listener.confirm();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public final void afterViewInit() {
        Bundle arguments = this.getArguments();
        if (null != arguments) {
            // The bean is read from the "data_ext" key; with no arguments or no such key, popInfo
            // stays null and all view filling below is skipped.
            popInfo = (PopInfoBean) arguments.getSerializable("data_ext");
        }

        teacherInfo = null != popInfo ? popInfo.getTeacherInfo() : null;

        if (null != popInfo && null != teacherInfo) {
            SpannableString sp = new SpannableString(teacherInfo.getUserNickname() + "心理服务提供者\n分享给我的专/属/倾/诉");
            // index points at the 专 character after the nickname: the fixed text before it is 13
            // characters (7 for 心理服务提供者, the newline, 5 for 分享给我的), so the nickname length is
            // added. With the nickname "AB" the title has 22 characters and index is 15.
            int index = 13;
            if (!TextUtils.isEmpty(teacherInfo.getUserNickname())) {
                index = index + teacherInfo.getUserNickname().length();
            }
            // The three half-size spans cover index+1, index+3 and index+5, which are the slashes
            // between 专, 属, 倾 and 诉; for "AB" these are characters 16, 18 and 20.
            sp.setSpan(new RelativeSizeSpan(0.5f), index + 1, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //0.5倍文字大小
            sp.setSpan(new RelativeSizeSpan(0.5f), index + 3, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //0.5倍文字大小
            sp.setSpan(new RelativeSizeSpan(0.5f), index + 5, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //0.5倍文字大小
            // The colour span starts 7 characters before the end, which is the same 专 character,
            // so all of 专/属/倾/诉 takes the red colour; for "AB" it runs from 15 to 22.
            sp.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_F45B63)), sp.length() - 7, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //文本颜色
            titleText.setText(sp);

            // The three figures are shown as plain String.valueOf text with no formatting or
            // units.
            repurchaseCountText.setText(String.valueOf(teacherInfo.getShowRepurCount()));
            serviceCountText.setText(String.valueOf(teacherInfo.getShowServiceCount()));
            serviceRateText.setText(String.valueOf(teacherInfo.getServiceEvaluate()));

            // The red rounded shape is passed as the placeholder for the avatar load.
            ShowImageUtils.loadImageWithPlaceholder(getContext(), userImage, teacherInfo.getUserIcon(), R.drawable.shape_solid_red_radius38);
            userNameText.setText(teacherInfo.getUserNickname());

            // 个人资料字段只读取，信息栏置空
            teacherInfo.getUserSex();

            if (teacherInfo.getUserEducation() != 2 && teacherInfo.getUserEducation() != 1) {
                teacherInfo.getUserEducation();
            }

            if (!TextUtils.equals(teacherInfo.getUserMarriage(), "0")) {
                TextUtils.equals(teacherInfo.getUserMarriage(), "1");
            }

            try {
                Calendar.getInstance().get(Calendar.YEAR);
                Integer.parseInt(teacherInfo.getUserBirthday());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            teacherInfo.getUserAddress();

            userInfoText.setText("");
            signatureText.setText(teacherInfo.getUserAutograph());

            List<String> tagList = teacherInfo.getTeacherFiled();
            // The adapter and tagList come from the same getter; getView takes the text from
            // tagList by position and sets the tag's TextView to GONE when the item is empty, so
            // blank entries take no space in the flow.
            TagAdapter<String> tagAdapter = new TagAdapter<String>(teacherInfo.getTeacherFiled()) {
                @Override
                public View getView(TagFlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_filed, null);
                    TextView title = view.findViewById(R.id.tv_tag);
                    title.setText(tagList.get(position));
                    if (TextUtils.isEmpty(s)) {
                        title.setVisibility(View.GONE);
                    } else {
                        title.setVisibility(View.VISIBLE);
                    }
                    return view;
                }
            };

            tagLayout.setAdapter(tagAdapter);
        }
    }

    @Override
    public final float getWidthRatio() {
        return 0.72f;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public final int getYOffset() {
        return 0;
    }

    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return true;
    }
}
