// Stand-in for the live-class SDK's graphic live view model interface (com.baijiayun.livecore.viewmodels.LiveEEVM).
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.List;

import io.reactivex.Observable;

public interface LiveEEVM {
    LPGraphicLiveConfigModel getGraphicConfig();
    Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();
    Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();
    Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();
    List<LPBranchHallListInfo> getBranchHallInfoList();
    Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();
    Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int page);
}
