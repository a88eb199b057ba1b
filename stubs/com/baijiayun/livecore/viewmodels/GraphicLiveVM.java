// Stand-in for the live-class SDK's graphic live view model (what LiveRoom.getLiveEEVM() returns here):
// keeps the settings and posts that calls give it and pages them out.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class GraphicLiveVM implements LiveEEVM {
    public static final int PAGE_SIZE = 20;

    private LPGraphicLiveConfigModel config = new LPGraphicLiveConfigModel();
    private final List<LPGraphicLiveContentModel> posts = new ArrayList<>();
    private final PublishSubject<LPGraphicLiveConfigModel> configChange = PublishSubject.create();
    private final PublishSubject<LPGraphicDeleteMessageModel> deleted = PublishSubject.create();
    private final PublishSubject<LPGraphicLiveContentModel> added = PublishSubject.create();
    private final BehaviorSubject<List<LPBranchHallListInfo>> branchHalls = BehaviorSubject.createDefault(new ArrayList<>());

    public void setGraphicConfig(LPGraphicLiveConfigModel config) {
        this.config = config;
        configChange.onNext(config);
    }

    public void post(LPGraphicLiveContentModel post) {
        posts.add(post);
        added.onNext(post);
    }

    public void delete(String graphicId) {
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).graphicId != null && posts.get(i).graphicId.equals(graphicId)) {
                posts.remove(i);
                LPGraphicDeleteMessageModel m = new LPGraphicDeleteMessageModel();
                m.graphicId = graphicId;
                deleted.onNext(m);
                return;
            }
        }
    }

    @Override public LPGraphicLiveConfigModel getGraphicConfig() { return config; }
    @Override public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() { return configChange; }
    @Override public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() { return deleted; }
    @Override public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() { return added; }
    @Override public List<LPBranchHallListInfo> getBranchHallInfoList() { return branchHalls.getValue(); }
    @Override public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() { return branchHalls; }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int page) {
        return Observable.fromCallable(() -> {
            LPGraphicLiveDataModel data = new LPGraphicLiveDataModel();
            data.page = page;
            data.maxPage = (posts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            int from = Math.max(0, page) * PAGE_SIZE;
            data.list = new ArrayList<>(posts.subList(Math.min(from, posts.size()), Math.min(from + PAGE_SIZE, posts.size())));
            return data;
        });
    }
}
