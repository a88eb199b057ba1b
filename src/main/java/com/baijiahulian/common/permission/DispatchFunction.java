package com.baijiahulian.common.permission;

import android.util.Pair;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.groupclassui.layer.SeatLayer;
import com.baijiayun.groupclassui.window.toolbox.browser.BrowserWindow2;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.PKStatusSupport;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPAllowUploadHomeworkModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.liveuibase.toolbox.answerer.AnswererPresenter;
import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.playback.mocklive.PBRoomImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One Function class stands in for many mappers, chosen by selector. The selector decides which
 * cast is applied to each item, so an item of any other type makes apply throw ClassCastException,
 * which RxJava turns into onError.
 */
public final class DispatchFunction implements Function {
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Selectors 0 to 28 each have their own case. Every other value, negative ones included,
        // falls through to the PK status mapping in the default branch.
        switch (this.selector) {
            case 0:
                return AppPermissions.mapResultPair((Pair) o);
            case 1:
                return SyncContainer.mapMediaModel((IMediaModel) o);
            case 2:
                return SyncContainer.mapRoomLayoutMode((LPConstants.RoomLayoutMode) o);
            case 3:
                // The boolean result is boxed to Boolean because apply returns Object.
                return ((LPConstants.StudyRoomMode) o).isGalleryLayout();
            case 4:
                return SyncContainer.mapUserIn((LPResRoomUserInModel) o);
            case 5:
                return SyncContainer.mapGroupAward((LPGroupInfoAwardModel) o);
            case 6:
                // This returns an Observable over the list's elements rather than a plain value,
                // so this case only fits a flatMap-style operator.
                return Observable.fromIterable((List) o);
            case 7:
                return SeatLayer.mapSeatMedia((IMediaModel) o);
            case 8:
                return AnswererPresenter.mapTick((Long) o);
            case 9:
                return ((LPAllowUploadHomeworkModel) o).isAllow();
            case 10:
                // Each emission of the given Observable is shifted by 500 ms. With this delay
                // overload, onError is not delayed.
                return ((Observable) o).delay(500L, TimeUnit.MILLISECONDS);
            case 11:
                return ((Observable) o).delay(500L, TimeUnit.MILLISECONDS);
            case 12:
                return PlayerDataLoader.parseResult((LPShortResult) o);
            case 13:
                return PlayerDataLoader.parseResultData((LPShortResult) o);
            case 14:
                return PlayerDataLoader.parseResultList((LPShortResult) o);
            case 15:
                return PlayerDataLoader.parseResultModel((LPShortResult) o);
            case 16:
                return PlayerDataLoader.parseResultObject((LPShortResult) o);
            case 17:
                return PlayerDataLoader.parseResultArray((LPShortResult) o);
            case 18:
                return PlayerDataLoader.parseResultJson((LPShortResult) o);
            case 19:
                return PlayerDataLoader.parseResultItems((LPShortResult) o);
            case 20:
                return PlayerDataLoader.parseResultEntries((LPShortResult) o);
            case 21:
                return PlayerDataLoader.parseResultRecords((LPShortResult) o);
            case 22:
                return PlayerDataLoader.parseResultPayload((LPShortResult) o);
            case 23:
                return PlayerDataLoader.parseResultBody((LPShortResult) o);
            case 24:
                return PlayerDataLoader.parseResultContent((LPShortResult) o);
            case 25:
                return PlayerDataLoader.parseResultInfo((LPShortResult) o);
            case 26:
                return PlayerDataLoader.parseResultValue((LPShortResult) o);
            case 27:
                return PBRoomImpl.mapNoticeModel((LPResRoomNoticeModel) o);
            case 28:
                return BrowserWindow2.fromExtraStreams((IMediaModel) o);
            default:
                return PKStatusSupport.mapPKStatus((LPPKStatusModel) o);
        }
    }
}
