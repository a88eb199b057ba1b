/*
 * Contract for a PPT view model. It covers reading and observing whether students may switch
 * pages, adding or deleting pages of a multi whiteboard document, and requesting and observing
 * drawing record data. It also covers changing the shown document page, with start, stop and
 * destroy for its life cycle. LPPPTFragmentInterface is the view side that receives the page
 * count, document list and page updates.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPDocModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;

import io.reactivex.Observable;

import java.util.List;

public interface PPTVM {

    /**
     * View callbacks; updatePage carries a target page plus two animation flags, and updatePCPage
     * takes the raw page change model.
     */
    interface LPPPTFragmentInterface {

        @Deprecated
        void setPPTShowWay(LPConstants.LPPPTShowWay pptShowWay);

        void setMaxPage(int of);

        void initDocList(List<LPDocModel> docList);

        void updatePage(int page, boolean withAni, boolean isPcAni);

        void updatePCPage(LPResRoomPageChangeModel model, boolean changeServer);
    }

    /**
     * 获取学生是否可以操作PPT
     */
    boolean getForbidStudentSwitchPPTState();

    /**
     * 添加多白板页面 false 当前PPT不支持多白板
     */
    boolean addPPTWhiteboardPage();

    /**
     * 删除指定多白板页面 false 当前PPT不支持多白板
     */
    boolean deletePPTWhiteboardPage(int pageIndex);

    /**
     * 老师和助教学生是否可以操作PPT的被订阅者
     */
    Observable<Boolean> getStudentSwitchPPTStateSubscribe();

    /**
     * 多白板增加被订阅者
     */
    Observable<Integer> getObservableOfWhiteboardAdd();

    /**
     * 多白板删除被订阅者
     */
    Observable<Integer> getObservableOfWhiteboardDelete();

    /**
     * 当前PPT是否支持多白板
     */
    boolean isMultiWhiteboardEnable();

    /**
     * 获取H5_RECORD_ALL
     */
    void requestGetH5RecordAll(String docName);
    /**
     * 获取H5_RECORD_ALL 观察者
     */
    Observable<LPJsonModel> getObservableOfH5RecordAll();

    /**
     * 画笔笔迹更新
     */
    Observable<LPJsonModel> getObservableOfSnapShotUpdate();

    /**
     * 画笔笔迹添加
     */
    Observable<LPJsonModel> getObservableOfH5RecordAdd();


    void start();

    void stop();

    /**
     * Identifies the target by document id plus page, so the same page number can mean different
     * slides in different documents.
     */
    void changePage(String docId, int page);

    void destroy();
}
