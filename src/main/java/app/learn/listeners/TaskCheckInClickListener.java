/*
 * Handles a tap on one day's task in the morning module. From the day's state it either shows one
 * of two toasts or passes the day and task to the layout's item callback, then reports the click
 * to the tracking helper. The day, task and circle type are fixed when the listener is built, so a
 * listener made for an earlier state keeps using that state until it is replaced.
 */
package app.learn.listeners;

import android.view.View;

import com.ralronex.common.provider.service.CircleType;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.ktfamilybc.api.DayInfo;
import com.ralronex.ktfamilybc.api.Task;
import com.ralronex.ktfamilybc.learn.layout.LearnMorningNewModuleLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import kotlin.jvm.functions.Function2;

public final class TaskCheckInClickListener implements View.OnClickListener {
    /**
     * Chooses a switch branch, but both branches run the same steps, so every value gives the same
     * behaviour.
     */
    public final int actionId;
    public final DayInfo dayInfo;
    public final LearnMorningNewModuleLayout layout;
    public final Task task;
    /**
     * Compared by identity below; five circle types let a task with status 1 still reach the
     * callback.
     */
    public final CircleType circleType;

    public TaskCheckInClickListener(DayInfo dayInfo, LearnMorningNewModuleLayout learnMorningNewModuleLayout, Task task, CircleType circleType, int actionId) {
        this.actionId = actionId;
        this.dayInfo = dayInfo;
        this.layout = learnMorningNewModuleLayout;
        this.task = task;
        this.circleType = circleType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                {
                    // Practice is locked before the class opens; weeks before joining need no make-up
                    if (dayInfo.isToday() > 0) {
                        // A positive isToday() gives the first toast and, through the check below,
                        // no callback; it is tested first, so it wins over clock status 3.
                        layout.getContext();
                        ToastUtil.showToast(0,
                                "\u611f\u53d7\u5230\u4f60\u7684\u70ed\u60c5\u5566\uff01\u7ec3\u4e60\u529f\u80fd\u4e8e\u6b63\u5f0f\u7684\u5f00\u8bfe\u65f6\u95f4\u5f00\u542f\uff0c\u8bf7\u7a0d\u540e\u518d\u6765~");
                    } else if (dayInfo.getClockStatus() == 3) {
                        layout.getContext();
                        ToastUtil.showToast(0,
                                "\u6b64\u5468\u6b21\u5728\u4f60\u52a0\u5165\u73ed\u7ea7\u4e4b\u524d\uff0c\u65e0\u9700\u8865\u5361\uff5e");
                    }
                    // The callback needs clock status other than 3, isToday() at most 0, and
                    // either task status other than 1 or one of the five listed circle types.
                    // Example: isToday 0, clock status 1, task status 1, course circle gives the
                    // callback; the same with a circle type not listed gives no toast and no
                    // callback.
                    if (dayInfo.getClockStatus() != 3 && dayInfo.isToday() <= 0 && (task.getTaskStatus() != 1 || circleType == CircleType.CIRCLE_TYPE_QUIET_HEART
                            || circleType == CircleType.CIRCLE_TYPE_COURSE || circleType == CircleType.CIRCLE_TYPE_MEDITATION
                            || circleType == CircleType.CIRCLE_TYPE_AI_AWARE_DIARY
                            || circleType == CircleType.CIRCLE_TYPE_DIETARY_RECORD)) {
                        Function2 listener = layout.getOnItemClickListener();
                        if (listener != null) {
                            listener.invoke(dayInfo, task);
                        }
                    }
                    // Tracking runs on every tap, whether a toast, the callback or nothing came
                    // before it.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                {
                    // Repeats case 0 step for step.
                    if (dayInfo.isToday() > 0) {
                        layout.getContext();
                        ToastUtil.showToast(0,
                                "\u611f\u53d7\u5230\u4f60\u7684\u70ed\u60c5\u5566\uff01\u7ec3\u4e60\u529f\u80fd\u4e8e\u6b63\u5f0f\u7684\u5f00\u8bfe\u65f6\u95f4\u5f00\u542f\uff0c\u8bf7\u7a0d\u540e\u518d\u6765~");
                    } else if (dayInfo.getClockStatus() == 3) {
                        layout.getContext();
                        ToastUtil.showToast(0,
                                "\u6b64\u5468\u6b21\u5728\u4f60\u52a0\u5165\u73ed\u7ea7\u4e4b\u524d\uff0c\u65e0\u9700\u8865\u5361\uff5e");
                    }
                    if (dayInfo.getClockStatus() != 3 && dayInfo.isToday() <= 0 && (task.getTaskStatus() != 1 || circleType == CircleType.CIRCLE_TYPE_QUIET_HEART
                            || circleType == CircleType.CIRCLE_TYPE_COURSE || circleType == CircleType.CIRCLE_TYPE_MEDITATION
                            || circleType == CircleType.CIRCLE_TYPE_AI_AWARE_DIARY
                            || circleType == CircleType.CIRCLE_TYPE_DIETARY_RECORD)) {
                        Function2 listener = layout.getOnItemClickListener();
                        if (listener != null) {
                            listener.invoke(dayInfo, task);
                        }
                    }
                    // Tracking runs here too, on every tap through this branch.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
