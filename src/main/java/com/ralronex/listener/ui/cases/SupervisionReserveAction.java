/*
 * Handles a tap on reserve supervision. It checks three conditions in order and shows a toast for
 * the first one that fails. Only when all three pass does it call the callback with the maximum
 * time, the teacher's nickname and the large avatar.
 */
package com.ralronex.listener.ui.cases;

import android.content.Context;

import com.ralronex.common.utils.ToastUtil;
import com.ralronex.listener.data.Teacher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SupervisionReserveAction implements Function0 {
    public final boolean hasServiceTime;
    public final Function3 finalOnConfirmResService;
    /**
     * Passed boxed as the callback's first argument.
     */
    public final int maxTime;
    public final SupervisionCasesViewModel viewModel;

    public SupervisionReserveAction(SupervisionCasesViewModel supervisionCasesViewModel, Context context, boolean hasServiceTime, Function3 finalOnConfirmResService, int maxTime) {
        this.viewModel = supervisionCasesViewModel;
        this.hasServiceTime = hasServiceTime;
        this.finalOnConfirmResService = finalOnConfirmResService;
        this.maxTime = maxTime;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A missing teacher is checked before service time, so its toast takes priority.
        if (this.viewModel.getSupervisionData().getTeacher() == null) {
            ToastUtil.showToast(0, "未分配班主任");
        } else if (!this.hasServiceTime) {
            ToastUtil.showToast(0, "请等待班主任预约督导服务时间");
        } else {
            Teacher teacher = this.viewModel.getSupervisionData().getTeacher();
            // The teacher is read again here, and a null teacher counts as state 0; any state
            // other than 1 shows the toast.
            if ((teacher != null ? teacher.getReservationState() : 0) != 1) {
                ToastUtil.showToast(0, "预约次数已满");
            } else {
                Function3 function3 = this.finalOnConfirmResService;
                Integer valueOf = Integer.valueOf(this.maxTime);
                Teacher teacher2 = this.viewModel.getSupervisionData().getTeacher();
                // A null teacher, nickname or avatar gives an empty string, so the callback never
                // receives null text.
                String str = "";
                String str2;
                if (teacher2 == null || (str2 = teacher2.getNickName()) == null) {
                    str2 = "";
                }
                Teacher teacher3 = this.viewModel.getSupervisionData().getTeacher();
                String largeAvatar;
                if (teacher3 != null && (largeAvatar = teacher3.getLargeAvatar()) != null) {
                    str = largeAvatar;
                }
                // With maxTime 3, nickname null and a set avatar, the callback gets (3, "",
                // avatar).
                function3.invoke(valueOf, str2, str);
            }
        }
        return Unit.INSTANCE;
    }
}
