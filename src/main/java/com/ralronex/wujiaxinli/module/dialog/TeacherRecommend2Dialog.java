/*
 * Shows one recommended teacher at the top of the screen with avatar, nickname and up to five
 * field tags. initView collects the five tag views into tagViews in order. afterViewInit reads the
 * TeacherInfoBean from the "data" argument and fills those views, so it depends on initView having
 * run first. Clicks dismiss the dialog, then map confide to confirm and private chat to cancel on
 * the inherited listener.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐老师的弹框
 */
public class TeacherRecommend2Dialog extends BaseDialogFragment implements View.OnClickListener {

    public TeacherInfoBean teacher;

    //老师头像
    public ImageView avatarView;
    //老师昵称
    public TextView nicknameView;

    /**
     * Holds tag1 to tag5 in that order; its size caps how many teacher fields can be shown.
     */
    public final ArrayList<TextView> tagViews = new ArrayList<>();

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 0.9f;
    }

    @Override
    public final int getYOffset() {
        // 59 dp converted to pixels for the current screen density, for example about 177 px at
        // density 3.
        return DisplayUtils.dp2px(getContext(), 59.0f);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_teacher_recommend2;
    }

    @Override
    public final int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public final void initView(View rootView) {

        rootView.findViewById(R.id.dialog_rec2_confide).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_rec2_privately).setOnClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);

        avatarView = rootView.findViewById(R.id.dialog_rec2_teacher_avatar);
        nicknameView = rootView.findViewById(R.id.dialog_rec2_teacher_nickname);
        TextView teacherIntroView = rootView.findViewById(R.id.dialog_rec2_teacher_intro);
        //老师标签
        TextView tag1 = (TextView) rootView.findViewById(R.id.dialog_rec2_tag1);
        TextView tag2 = (TextView) rootView.findViewById(R.id.dialog_rec2_tag2);
        TextView tag3 = (TextView) rootView.findViewById(R.id.dialog_rec2_tag3);
        TextView tag4 = (TextView) rootView.findViewById(R.id.dialog_rec2_tag4);
        TextView tag5 = (TextView) rootView.findViewById(R.id.dialog_rec2_tag5);
        tagViews.add(tag1);
        tagViews.add(tag2);
        tagViews.add(tag3);
        tagViews.add(tag4);
        tagViews.add(tag5);
    }

    @Override
    public final void afterViewInit() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments must carry a TeacherInfoBean under "data". teacher is used unconditionally
            // below, so missing arguments or a missing key leave it null and the next use throws.
            teacher = (TeacherInfoBean) arguments.getSerializable("data");

        }

        ShowImageUtils.loadImageWithPlaceholder(getContext(), avatarView, teacher.getUserIcon(), R.mipmap.ic_create_a_default_avart);
        nicknameView.setText(teacher.getUserNickname());
        //设置老师tag
        List<String> list = teacher.getTeacherFiled();
        // With no fields the method returns early, and the tag views keep whatever visibility the
        // layout gives them.
        if(list == null || list.size()<=0){
            return;
        }
        // Fields fill the tags in order and the loop stops at five. Seven fields show only the
        // first five; two fields show tag1 and tag2, and the unused tag views are left untouched.
        for (int i = 0; i < list.size(); i++) {
            if(i >= tagViews.size()){
                break;
            }
            TextView textView = tagViews.get(i);
            textView.setVisibility(View.VISIBLE);
            textView.setText(list.get(i));
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_rec2_confide) {
            // Each branch dismisses before notifying, so the listener runs after the dismissal has
            // been requested. The close icon only dismisses.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.confirm();
            }
        } else if (id == R.id.dialog_rec2_privately) {
            //私聊
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.cancel();
            }
        } else if (id == R.id.iv_close) {
            //关闭弹框
            dismissAllowingStateLoss();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
