/*
 * Exposes graphic live data for a room. The current config and the branch hall list are read
 * through the SDK context, while changes arrive on the global view model's broadcast stream. Each
 * change observable filters that stream with GlobalEventFilter kinds 13 to 15, which call the
 * static key checks below, and then maps matching values with ViewModelEventMapper. Full graphic
 * data is fetched on demand from the web server using the room id and room token.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.LiveEEVM;

import io.reactivex.Observable;

import java.util.List;

public class LPLiveEEViewModel extends LPBaseViewModel implements LiveEEVM {

    public LPLiveEEViewModel(LPSDKContext lpSdkContext) {
        super(lpSdkContext);
    }

    @Override
    public LPGraphicLiveConfigModel getGraphicConfig() {
        // Returns whatever roomInfo holds at call time; use getObservableOfGraphicLiveConfigChange
        // to follow later config broadcasts.
        return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    }

    @Override
    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() {
        // Filter kind 14 passes only values whose key is new_graphic_config, and mapper kind 11
        // turns them into the config model.
        return getLPSDKContext().getGlobalVM()
                .getPublishSubjectForBroadcastRev()
                .filter(new GlobalEventFilter(14))
                .map(new ViewModelEventMapper(11));
    }

    @Override
    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() {
        // Kind 15 keeps delete_graphic_message entries before mapper kind 12 converts them.
        return getLPSDKContext().getGlobalVM()
                .getPublishSubjectForBroadcastRev()
                .filter(new GlobalEventFilter(15))
                .map(new ViewModelEventMapper(12));
    }

    @Override
    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        // Kind 13 keeps new_graphic_message entries before mapper kind 10 converts them into
        // content models.
        return getLPSDKContext().getGlobalVM()
                .getPublishSubjectForBroadcastRev()
                .filter(new GlobalEventFilter(13))
                .map(new ViewModelEventMapper(10));
    }

    @Override
    public List<LPBranchHallListInfo> getBranchHallInfoList() {
        // Reads the current value of the same observable that the next method returns, so both
        // methods reflect one shared source.
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList().getValue();
    }

    @Override
    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList();
    }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int graphicId) {
        // roomId is sent as its decimal String form together with the room token from the context,
        // and graphicId is passed unchanged.
        return getLPSDKContext().getWebServer()
                .requestGraphicLiveData(String.valueOf(getLPSDKContext().getRoomInfo().roomId), getLPSDKContext().getRoomToken(), graphicId);
    }

    public static boolean isNewGraphicConfig(LPKVModel lpKvModel) throws Exception {
        // Putting the constant first in equals means a null key returns false instead of throwing.
        return "new_graphic_config".equals(lpKvModel.key);
    }

    public static LPGraphicLiveConfigModel parseGraphicConfig(LPKVModel lpKvModel) throws Exception {
        // The value is first converted to a JsonObject and then bound by Gson to the config model.
        // Any exception from either step propagates to the caller, which is why the method
        // declares throws Exception.
        return LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(lpKvModel.value), LPGraphicLiveConfigModel.class);
    }

    public static boolean isDeleteGraphicMessage(LPKVModel lpKvModel) throws Exception {
        return "delete_graphic_message".equals(lpKvModel.key);
    }

    public static LPGraphicDeleteMessageModel parseGraphicDeleteMessage(LPKVModel lpKvModel) throws Exception {
        // Same two-step parse as the config, binding to the delete message model.
        return LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(lpKvModel.value), LPGraphicDeleteMessageModel.class);
    }

    public static boolean isNewGraphicMessage(LPKVModel lpKvModel) throws Exception {
        return "new_graphic_message".equals(lpKvModel.key);
    }

    public static LPGraphicLiveContentModel parseGraphicLiveContent(LPKVModel lpKvModel) throws Exception {
        // Same two-step parse, binding to the live content model.
        return LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(lpKvModel.value), LPGraphicLiveContentModel.class);
    }
}
