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

/**
 * Handles order events raised from the chat presenter, on behalf of ChatActivityV2.
 */
class ChatActivityV2$2 implements ShouldOrderListener {
    public final ChatActivityV2 this$0;

    public ChatActivityV2$2(final ChatActivityV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onOrderMessage(final TUIMessageBean messageBeanTmp) {
        // Stops if the activity is gone, there is no message or view model, or the cache holds a
        // non-empty string under imId. Only otherwise is the chat record reloaded.
        if (!ActivityUtil.isActivityAlive(this.this$0) || messageBeanTmp == null || this.this$0.chatViewModel == null || !TextUtils.isEmpty(ACache.get(ApplicationProvider.app).getAsString(this.this$0.imId))) {
            return;
        }
        this.this$0.chatViewModel.loadChatRecord();
    }

    @Override
    public final void onOrderDismissed() {
        final TeacherInfoBean teacherInfo;
        // Copies the order flag onto teacherInfo before it is passed to the dialog as "data".
        if (this.this$0.acceptUserBean != null && (teacherInfo = this.this$0.teacherInfo) != null) {
            teacherInfo.setHasOrderTmp(this.this$0.acceptUserBean.getHaveOrder());
        }
        if (ActivityUtil.isActivityValid(this.this$0.contextActivity) && this.this$0.teacherInfo != null) {
            final Bundle args = new Bundle();
            args.putSerializable("data", this.this$0.teacherInfo);
            final OrderTeacherDialog orderTeacherDialog = new OrderTeacherDialog();
            orderTeacherDialog.setArguments(args);
            orderTeacherDialog.show(this.this$0.getSupportFragmentManager(), this.this$0.className + "OrderTeacherDialog");
            // The listener is set after show(), but is only read when a button is pressed.
            orderTeacherDialog.listener = new ChatActivityV2$23(this.this$0, orderTeacherDialog);
        }
    }
}
