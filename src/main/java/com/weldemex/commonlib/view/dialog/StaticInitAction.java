package com.weldemex.commonlib.view.dialog;

import com.ralronex.ktfamilybc.moments.QBPublishActivity;
import com.ralronex.ktfamilybc.service.FamilyService;
import com.ralronex.listener.ui.info.UserInfoViewModel;
import com.ralronex.listener.ui.listener.ListenerHomePageViewModel;
import com.ralronex.qbbenefit.QbBenefitRouteActivity;
import com.ralronex.wujiaxinli.module.homemine.view.ListenerFunctionLayout;
import com.ralronex.wujiaxinli.module.homemine.view.MineUserStatusView;
import com.ralronex.wujiaxinli.module.mycoupon.MyCouponActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.EvaluateActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.SupervisionRecordActivity;
import com.ralronex.wujiaxinli.module.our.BeginOrderRefundActivity;
import com.ralronex.wujiaxinli.module.our.InformOnActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;
import com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity;
import com.ralronex.wujiaxinli.module.trtc.service.BaseCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.BaseCallerService;
import com.ralronex.wujiaxinli.module.web.bridge.BridgeHandlerCommon;
import com.ralronex.wujiaxinli.service.QBService;

import io.reactivex.functions.Action;

import java.util.List;

// Most cases only read a static field of the owning class and do nothing else.
public final class StaticInitAction implements Action {
    /**
     * Picks the case in run(). 0 does nothing, and any value outside 0 to 18, negatives included,
     * falls to the default.
     */
    public final int type;

    public StaticInitAction(int type) {
        this.type = type;
    }
    @Override
    public final void run() {
        // Each case reads a static field or calls a static method of another class and keeps no
        // result. A field read initializes its class on first access, unless the field is a
        // compile-time constant, which is inlined instead.
        switch (type){
            case 0:
                // DialogClickListener passes 0 to doOnTerminate, so that terminate step does no
                // work.
                break;
            case 1:
                // The local is never used; the read itself is the only effect.
                int defaultCode = QBPublishActivity.defaultCode;
                break;
            case 2:
                FamilyService.onCheckTerminated();
                break;
            case 3:
                List degreeOptions = UserInfoViewModel.degreeOptions;
                break;
            case 4:
                List sampleProducts = ListenerHomePageViewModel.sampleProducts;
                break;
            case 5:
                int flag = QbBenefitRouteActivity.DEFAULT_FLAG;
                break;
            case 6:
                int flag2 = ListenerFunctionLayout.DEFAULT_FLAG;
                break;
            case 7:
                int state = MineUserStatusView.DEFAULT_STATE;
                break;
            case 8:
                int tabIndex = MyCouponActivity.INITIAL_TAB_INDEX;
                break;
            case 9:
                int defaultCode1 = EvaluateActivity.defaultCode;
                break;
            case 10:
                int defaultToastType = SupervisionRecordActivity.defaultToastType;
                break;
            case 11:
                int defaultValue = BeginOrderRefundActivity.DEFAULT_VALUE;
                break;
            case 12:
                int defaultValue2 = InformOnActivity.defaultValue;
                break;
            case 13:
                int defaultColumnId = SearchActivity.DEFAULT_COLUMN_ID;
                break;
            case 14:
                int defaultIndex = SearchActivityV2.DEFAULT_INDEX;
                break;
            case 15:
                int defaultCode2 = SpeakerModifyNicknameActivity.DEFAULT_CODE;
                break;
            case 16:
                int initialState = BaseCalledService.INITIAL_STATE;
                break;
            case 17:
                int defaultType = BaseCallerService.DEFAULT_TYPE;
                break;
            case 18:
                BridgeHandlerCommon.runUploadImgNoop();
                break;
            default:
                QBService.onRequestTerminated();
        }
    }
}
