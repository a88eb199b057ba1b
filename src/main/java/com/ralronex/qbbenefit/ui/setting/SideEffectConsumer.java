package com.ralronex.qbbenefit.ui.setting;

import android.os.SystemClock;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.BJYVideoPlayerImpl$c;
import com.baijiayun.videoplayer.c1;
import com.baijiayun.videoplayer.n0;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.order.bean.CheckOrderPayOkResultBean;
import com.ralronex.wujiaxinli.module.web.bridge.BridgeHandlerCommon;
import com.ralronex.wujiaxinli.service.QBService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * RxJava consumer whose behaviour depends on mode. The runtime type of the value must match that
 * mode's cast or accept throws ClassCastException. A null value passes every cast.
 */
public final class SideEffectConsumer implements Consumer {
    // selects which shared callback body runs
    public final int mode;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        switch (this.mode) {
            // Modes 0 to 12 and 14 to 17 only cast the value to Disposable and keep nothing, so
            // their sole effect is the type check.
            case 0:
                Disposable disposable0 = (Disposable) obj;
                break;
            case 1:
                Disposable disposable1 = (Disposable) obj;
                break;
            case 2:
                Disposable disposable2 = (Disposable) obj;
                break;
            case 3:
                Disposable disposable3 = (Disposable) obj;
                break;
            case 4:
                Disposable disposable4 = (Disposable) obj;
                break;
            case 5:
                Disposable disposable5 = (Disposable) obj;
                break;
            case 6:
                Disposable disposable6 = (Disposable) obj;
                break;
            case 7:
                Disposable disposable7 = (Disposable) obj;
                break;
            case 8:
                Disposable disposable8 = (Disposable) obj;
                break;
            case 9:
                Disposable disposable9 = (Disposable) obj;
                break;
            case 10:
                Disposable disposable10 = (Disposable) obj;
                break;
            case 11:
                Disposable disposable11 = (Disposable) obj;
                break;
            case 12:
                Disposable disposable12 = (Disposable) obj;
                break;
            case 13:
                // Mode 13 blocks the calling thread for 1000 ms whenever the result, its data or a
                // paid status of 1 is missing. Run it only on a background scheduler, since
                // sleeping on the main thread freezes the UI.
                BaseEntity<CheckOrderPayOkResultBean> entity = (BaseEntity) obj;
                // wait before the next payment status poll unless the order is paid
                if (entity == null || entity.getData() == null || entity.getData().getPayStatus() != 1) {
                    // SystemClock.sleep ignores interrupts, so the full second always elapses
                    // before the next emission.
                    SystemClock.sleep(1000L);
                    break;
                }
                break;
            case 14:
                Disposable disposable14 = (Disposable) obj;
                break;
            case 15:
                Disposable disposable15 = (Disposable) obj;
                break;
            case 16:
                Disposable disposable16 = (Disposable) obj;
                break;
            case 17:
                Disposable disposable17 = (Disposable) obj;
                break;
            case 18:
                BridgeHandlerCommon.subscribeUploadImg((Disposable) obj);
                break;
            case 19:
                QBService.onSubscribe((Disposable) obj);
                break;
            case 20:
                // Modes 20 to 27 pass the value on, and each expects a specific type: n0, String,
                // Throwable, ResponseBody or LPRedPacketModel.
                com.baijiayun.playback.signalanalysisengine.a_2.b((n0) obj);
                break;
            case 21:
                BJYVideoPlayerImpl.a((String) obj);
                break;
            case 22:
                BJYVideoPlayerImpl$c.a((String) obj);
                break;
            case 23:
                BJYVideoPlayerImpl$c.a((Throwable) obj);
                break;
            case 24:
                c1.a((ResponseBody) obj);
                break;
            case 25:
                Throwable throwable = (Throwable) obj;
                LiveSDK.a(throwable);
                break;
            case 26:
                LPRedPacketModel redPacket = (LPRedPacketModel) obj;
                LiveRoomImpl.a(redPacket);
                break;
            case 27:
                String str = (String) obj;
                LiveRoomImpl.a(str);
                break;
            // Every mode above 27, and any negative mode, lands here and requires a Throwable.
            default:
                Throwable error = (Throwable) obj;
                PPTView.a(error);
                break;
        }
    }

    public SideEffectConsumer(int i) {
        this.mode = i;
    }

    /**
     * The source argument is ignored, and only the mode is kept, exactly as in the single-argument
     * constructor.
     */
    public SideEffectConsumer(androidx.navigation.f_2 source, int i) {
        this.mode = i;
    }
}
