/*
 * Pages through, saves and deletes quick replies through the api of
 * ListenerIntroductionDetailModel, with each request on the IO scheduler and its result on the
 * main thread. Paged loads report through the inherited statusLiveData and dataLiveData via
 * QuickReplyViewModel$1. Save and delete each return a new NoStickyLiveData that
 * QuickReplyViewModel$2 or $3 fills with the raw response. Each request passes
 * QuickReplyDisposableConsumer a different int to doOnSubscribe: 0 for load, 2 for save and 1 for
 * delete.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class QuickReplyViewModel extends BaseViewModel<QuickReplyBean> {

    public QuickReplyViewModel() {
        new NoStickyLiveData<>();
    }

    /**
     * Requests pages of 15 records for teacherId. requestPage is passed twice to
     * QuickReplyViewModel$1, which treats page 1 specially.
     */
    public final void loadQuickReplies(int requestPage, Integer teacherId) {
        NoStickyLiveData<BaseEntity> quickReplyResult = new NoStickyLiveData<>();
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).getUsefulWordPage(teacherId, requestPage, 15)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new QuickReplyDisposableConsumer(QuickReplyViewModel.this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new QuickReplyViewModel$1(this, requestPage, requestPage));
    }

    /**
     * 保存快速回复
     *
     * @param replyBean
     * @return
     */
    public final NoStickyLiveData<BaseEntity> saveQuickReply(QuickReplyBean replyBean) {
        NoStickyLiveData<BaseEntity> resultData = new NoStickyLiveData<>();
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        HashMap<String, Object> params = new HashMap<>();
        // id and pid are sent only when nonzero. For example, a bean with id 0 and pid 7 sends
        // pid, name, content, structureType and resourceType 0, but no id key.
        if (0 != replyBean.getId()) {
            params.put("id", replyBean.getId());
        }
        if (0 != replyBean.getPid()) {
            params.put("pid", replyBean.getPid());
        }
        params.put("name", replyBean.getName());
        params.put("content", replyBean.getContent());
        params.put("structureType", replyBean.getStructureType());
        params.put("resourceType", 0);
        (model.api = model.getApi()).createOrEditUsefulWord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new QuickReplyDisposableConsumer(QuickReplyViewModel.this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new QuickReplyViewModel$2(resultData));
        // Callers must observe the returned LiveData; it is created on each call and receives the
        // response only on success.
        return resultData;
    }

    /**
     * 删除快速回复
     *
     * @param replies
     * @return
     */
    public final NoStickyLiveData<BaseEntity> deleteQuickReplies(ArrayList<QuickReplyBean> replies) {
        ArrayList<Integer> container = new ArrayList<>();
        // replies must be non-null or the loop throws a NullPointerException. Every element's id
        // is collected, duplicates included, and an empty list still sends the request with no
        // ids.
        for (QuickReplyBean replyBean :
                replies) {
            container.add(replyBean.getId());
        }
        NoStickyLiveData<BaseEntity> resultData = new NoStickyLiveData<>();
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).deleteUsefulWordById(container)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new QuickReplyDisposableConsumer(QuickReplyViewModel.this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new QuickReplyViewModel$3(resultData));
        // As with saveQuickReply, this LiveData belongs to this one call and is filled only when
        // the delete succeeds.
        return resultData;
    }
}
