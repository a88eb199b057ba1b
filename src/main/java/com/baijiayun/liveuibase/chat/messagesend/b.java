package com.baijiayun.liveuibase.chat.messagesend;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.listener.RemarkSettingActivity;

/**
 * Observer of a saved remark (kind 4). When the save succeeds, the message list is told the new
 * remark of the chat user and the remark screen closes; a failed save leaves the screen open.
 */
public final class b implements Observer<Object> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public b(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        RemarkSettingActivity activity = (RemarkSettingActivity) target;
        if (Boolean.TRUE.equals(value)) {
            EventModel.getInstance().setUserRemarkSuccess.setValue(new Pair<>(activity.imUser, (String) argument));
            activity.finish();
        }
    }
}
