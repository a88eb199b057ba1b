/*
 * Shows a dialog with a teacher's round avatar, a message and one action button, filled in from
 * the TeacherInfoBean passed as the "data" argument. initView binds the views and wires the close
 * and confirm views to the base class listener. afterViewInit then picks the message and button
 * text by whether the teacher has an unfinished order. Neither click dismisses the dialog here, so
 * closing is left to the listener; the back key is disabled, but an outside touch cancels.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class OrderTeacherDialog extends BaseDialogFragment {

    /**
     * Null when arguments or the "data" entry are missing; the image and texts then keep their
     * layout defaults.
     */
    public TeacherInfoBean teacherInfo;

    public ImageView teacherImage;

    public TextView titleText;

    public TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_teacher;
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public int getYOffset() {
        return -100;
    }

    @Override
    public void initView(View view) {
        this.teacherImage = view.findViewById(R.id.iv_teacher_image);
        this.titleText = view.findViewById(R.id.tv_title);
        this.confirmButton = view.findViewById(R.id.tv_confirm);
        FrameLayout closeButton = view.findViewById(R.id.fl_close);

        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        this.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void afterViewInit() {
        if (getArguments() != null) {
            this.teacherInfo = (TeacherInfoBean) getArguments().getSerializable("data");
        }

        if (teacherInfo != null) {
            ShowImageUtils.loadCircleImageOnly(getContext(), this.teacherImage, teacherInfo.getUserIcon(), R.mipmap.test_recommend_list);

            // These defaults equal case 0, so any hasOrderTmp value other than 1, e.g. 2, shows
            // the order-now texts.
            String contentText = getString(R.string.order_immediately_and_speak);
            String titleText = getString(R.string.order_immediately);
            switch (teacherInfo.getHasOrderTmp()){
                case 0:
                    // 没有未完成订单
                    contentText = getString(R.string.order_immediately_and_speak);
                    titleText = getString(R.string.order_immediately);
                    break;
                case 1:
                    // 存在未完成订单
                    contentText = getString(R.string.there_are_still_unfinished_services_keep_talking);
                    titleText = getString(R.string.speak_continue);
                    break;
            }

            this.confirmButton.setText(titleText);
            // The field titleText shows contentText, while the local titleText becomes the button
            // label.
            this.titleText.setText(contentText);
        }
    }
}
