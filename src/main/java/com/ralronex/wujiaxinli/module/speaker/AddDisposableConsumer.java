/*
 * Collects the Disposable that RxJava passes to doOnSubscribe into the disposables set of the
 * owning activity, so the activity can clear pending requests when it is destroyed. The int target
 * picks the activity type for the cast: 0, 1 and 2 cast to SpeakerUserInfoActivity, and any other
 * value casts to SpeakerModifyNicknameActivity.
 */
package com.ralronex.wujiaxinli.module.speaker;

import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AddDisposableConsumer<T> implements Consumer<T> {
    /**
     * Set by each call site; a target that does not match the real activity class makes the cast
     * throw ClassCastException.
     */
    public final int target;
    public final BaseToolbarActivity activity;

    public AddDisposableConsumer(BaseToolbarActivity activity, int target) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void accept(T t) {
        // t must be a Disposable, as doOnSubscribe supplies; the cases differ only in the activity
        // cast.
        switch (this.target) {
            case 0: {
                SpeakerUserInfoActivity activity = (SpeakerUserInfoActivity) this.activity;
                Disposable disposable = (Disposable) t;
                activity.disposables.add(disposable);
                return;
            }
            case 1: {
                SpeakerUserInfoActivity activity = (SpeakerUserInfoActivity) this.activity;
                Disposable disposable = (Disposable) t;
                activity.disposables.add(disposable);
                return;
            }
            case 2: {
                SpeakerUserInfoActivity activity = (SpeakerUserInfoActivity) this.activity;
                Disposable disposable = (Disposable) t;
                activity.disposables.add(disposable);
                return;
            }
            default: {
                SpeakerModifyNicknameActivity activity = (SpeakerModifyNicknameActivity) this.activity;
                Disposable disposable = (Disposable) t;
                activity.disposables.add(disposable);
                return;
            }
        }
    }
}
