/*
 * Reacts to order events coming from the chat for one ChatActivityV2. An order message may trigger
 * a reload of the chat record. When an order prompt is dismissed, it opens an OrderTeacherDialog,
 * and ChatActivityV2$23 handles that dialog's buttons.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralronex.common.ApplicationProvider;
import com.ralronex.wujiaxinli.commonlib.ACache;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.module.dialog.OrderTeacherDialog;
import com.ralronex.wujiaxinli.module.listener.intefa.ShouldOrderListener;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

class ChatActivityV2$2 implements ShouldOrderListener {
    public final ChatActivityV2 activity;

    public ChatActivityV2$2(final ChatActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onOrderMessage(final TUIMessageBean messageBeanTmp) {
        // Any one of these ends the call: ActivityUtil reports the activity as not alive, the
        // message is null, there is no view model, or ACache already holds a non-empty string
        // under the chat's imId key.
        if (!ActivityUtil.isActivityAlive(this.activity) || messageBeanTmp == null || this.activity.chatViewModel == null || !TextUtils.isEmpty(ACache.get(ApplicationProvider.app).getAsString(this.activity.imId))) {
            return;
        }
        this.activity.chatViewModel.loadChatRecord();
    }

    @Override
    public final void onOrderDismissed() {
        final TeacherInfoBean teacherInfo;
        // Copies acceptUserBean's order flag onto teacherInfo before teacherInfo is put into the
        // dialog arguments below; this is skipped when either bean is null.
        if (this.activity.acceptUserBean != null && (teacherInfo = this.activity.teacherInfo) != null) {
            teacherInfo.setHasOrderTmp(this.activity.acceptUserBean.getHaveOrder());
        }
        if (ActivityUtil.isActivityValid(this.activity.contextActivity) && this.activity.teacherInfo != null) {
            final Bundle args = new Bundle();
            args.putSerializable("data", this.activity.teacherInfo);
            final OrderTeacherDialog orderTeacherDialog = new OrderTeacherDialog();
            orderTeacherDialog.setArguments(args);
            orderTeacherDialog.show(this.activity.getSupportFragmentManager(), this.activity.className + "OrderTeacherDialog");
            // The listener is attached after show(); ChatActivityV2$23 dismisses this same dialog
            // and routes confirm by the order flag.
            orderTeacherDialog.listener = new ChatActivityV2$23(this.activity, orderTeacherDialog);
        }
    }
}
