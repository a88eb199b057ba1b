/*
 * Does nothing when the avatar upload chain terminates; the subscriber dismisses the dialog
 * instead.
 */
package com.ralronex.wujiaxinli.module.speaker;

import io.reactivex.functions.Action;

// Rx终止回调：无动作
class SpeakerUserInfoActivity$4 implements Action {
    @Override
    public final void run() {
    }

    public SpeakerUserInfoActivity$4() {
    }
}
