/*
 * Passes a selection change to the layout's change listener. The listener is read at call time, so
 * one set later still receives the change.
 */
package com.ralronex.wujiaxinli.module.homemine.view;

import com.ralronex.wujiaxinli.module.homemine.dialog.ExerciseSettingDialog;

/**
 * 将练习设置弹窗的状态变化转发给 ListenerFunctionLayout 的监听器
 */
public final class StateChangeForwarder implements ExerciseSettingDialog.OnStateChangedListener {
    public final ListenerFunctionLayout layout;

    public StateChangeForwarder(ListenerFunctionLayout layout) {
        this.layout = layout;
    }

    public final void notifyStateChanged(boolean selectedFirst) {
        ListenerFunctionLayout.ChangeStateListener listener = this.layout.changeStateListener;
        // When no listener is set, the change is dropped.
        if (listener != null) {
            listener.onModeChanged(selectedFirst);
        }
    }

}
