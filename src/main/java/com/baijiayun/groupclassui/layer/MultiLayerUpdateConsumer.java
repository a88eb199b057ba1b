/*
 * Binds a handler on one of three owners to an RxJava Consumer, carrying two values captured at
 * construction plus each emitted value: index 0 calls FullScreenLayer.onMediaControl, 1 calls
 * ReminderLayer.onReminderTick, and any other value calls AnswererWindow.onAnswerProgress.
 */
package com.baijiayun.groupclassui.layer;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleObserver;

import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.liveuibase.toolbox.answerer.AnswererWindow;
import com.baijiayun.liveuibase.widgets.common.ProgressCircleView;

import io.reactivex.functions.Consumer;

public final class MultiLayerUpdateConsumer
implements Consumer {
    public final int caseIndex;
    /**
     * Typed as LifecycleObserver so any of the three owners fits; nothing checks that the target
     * and arguments match caseIndex, so a mismatch surfaces as ClassCastException on the first
     * accept().
     */
    public final LifecycleObserver target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The index is the last parameter, after the owner and its two arguments.
     */
    public MultiLayerUpdateConsumer(LifecycleObserver object, Object object2, Object object3, int n) {
        this.caseIndex = n;
        this.target = object;
        this.firstArg = object2;
        this.secondArg = object3;
    }

    public final void accept(Object object) {
        switch (this.caseIndex) {
            default: {
                AnswererWindow.onAnswerProgress((AnswererWindow)this.target, (LPAnswerModel)this.firstArg, (RelativeLayout)this.secondArg, (Integer)object);
                return;
            }
            case 1: {
                ReminderLayer.onReminderTick((ReminderLayer)this.target, (RelativeLayout)this.firstArg, (String)this.secondArg, (Long)object);
                return;
            }
            case 0: 
        }
        FullScreenLayer.onMediaControl((FullScreenLayer)this.target, (ImageView)this.firstArg, (ProgressCircleView)this.secondArg, (IMediaControlModel)object);
    }
}
