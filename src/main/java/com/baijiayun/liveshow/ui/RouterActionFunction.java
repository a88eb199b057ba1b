/*
 * Wraps a RouterViewModel and an integer type as a Kotlin Function1, so one class can stand in for
 * several callbacks. invoke casts the incoming value to the model class the type expects and
 * returns whatever the chosen LiveShowRoomViewModel static method returns. Types 1, 3 and 6 go to
 * the isStudent checks, types 0, 2, 4, 5 and 7 go to handlers, and any other type falls through to
 * handleTeacherEnter.
 */
package com.baijiayun.liveshow.ui;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import kotlin.jvm.functions.Function1;

// Dispatches to the LiveShowRoomViewModel handler selected by type.
public final class RouterActionFunction implements Function1 {
    /**
     * Fixed at construction; it picks the case in invoke.
     */
    public final int type;
    public final RouterViewModel router;

    public RouterActionFunction(RouterViewModel router, int type) {
        this.type = type;
        this.router = router;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong model class for the type throws ClassCastException at the cast and
        // never reaches the handler.
        switch (this.type) {
            case 0:
                return LiveShowRoomViewModel.handleTeacherOut(router, (IUserModel) value);
            case 1:
                return LiveShowRoomViewModel.isStudentLottery(router, (LPLotteryResultModel) value);
            case 2:
                return LiveShowRoomViewModel.handleLotteryResult(router, (LPLotteryResultModel) value);
            case 3:
                return LiveShowRoomViewModel.isStudentCommandLottery(router, (LPCommandLotteryModel) value);
            case 4:
                return LiveShowRoomViewModel.handleCommandLotteryStart(router, (LPCommandLotteryModel) value);
            case 5:
                return LiveShowRoomViewModel.handleRedPacket(router, (LPRedPacketModel) value);
            case 6:
                return LiveShowRoomViewModel.isStudentActive(router, (LPResActiveModel) value);
            case 7:
                return LiveShowRoomViewModel.handleKickOut(this.router, (LPError) value);
            default:
                return LiveShowRoomViewModel.handleTeacherEnter(router, (IUserInModel) value);
        }
    }
}
