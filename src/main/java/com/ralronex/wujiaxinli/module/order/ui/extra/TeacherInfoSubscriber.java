/*
 * Handles the reply to the comment-tag request: it stores the tags on the activity, which unlocks
 * the satisfaction buttons, and fills the listener's name, signature and avatar when present; an
 * error closes the page.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentTag;

class TeacherInfoSubscriber extends CommonSubscriber<BaseEntity<OrderCommentTag>> {

    private final EvaluateActivity activity;

    public TeacherInfoSubscriber(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleSuccess(BaseEntity<OrderCommentTag> orderCommentTagBaseEntity) {
        OrderCommentTag data = orderCommentTagBaseEntity.getData();
        if (data == null) {
            // Missing data is replaced by an empty object so commentTag becomes non-null and the
            // faces respond; a null tag list from it just hides the reason header in updateTags.
            data = new OrderCommentTag();
        }
        activity.commentTag = data;
        OrderCommentTag.TeacherInfo teacherInfo = data.getTeacherInfo();
        if (teacherInfo != null) {
            activity.teacherSign.setText(teacherInfo.getUserAutograph());
            activity.teacherName.setText(teacherInfo.getNickName());
            ShowImageUtils.loadCircleImage(activity, activity.teacherAvatar, teacherInfo.getUserIcon(), R.mipmap.test_recommend_list);
        }
    }

    @Override
    public void handleError(ApiException e) {
        ToastUtil.showToast(0, e.message);
        // Without tags the faces never respond, so the page closes after the message.
        activity.finish();
    }
}
