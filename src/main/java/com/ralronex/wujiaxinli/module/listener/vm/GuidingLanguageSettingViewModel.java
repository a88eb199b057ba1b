/*
 * Loads a list of ReplyBean tags and saves the chosen ones through the api of
 * ListenerIntroductionDetailModel. Each method builds a new model, runs its request on the RxJava
 * IO scheduler and registers the subscription with this view model through doOnSubscribe. Results
 * are delivered on the Android main thread. loadLanguages fills dataLiveData through
 * GuidingLanguageSettingViewModel$1, and saveSelectedTags reports through submitResult via
 * GuidingLanguageSettingViewModel$4.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuidingLanguageSettingViewModel extends BaseViewModel<ReplyBean> {

    /**
     * Receives true or false from each saveSelectedTags request, and nothing else in this class
     * writes to it.
     */
    public final NoStickyLiveData<Boolean> submitResult = new NoStickyLiveData<Boolean>();

    public final void loadLanguages() {
        // A new model is built on each call; its api field is set from getApi and the request is
        // made on it at once.
        ListenerIntroductionDetailModel loadIndexModel = new ListenerIntroductionDetailModel();
        (loadIndexModel.api = loadIndexModel.getApi()).getIntroductory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new GuidingLanguageSettingViewModel$3(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new GuidingLanguageSettingViewModel$2())
                .subscribe(new GuidingLanguageSettingViewModel$1(this));
    }

    public final void saveSelectedTags(List<ReplyBean> data) {
        ArrayList<Map<String,Integer>> selectTails = new ArrayList<>();
        // Null or empty data is allowed; it sends an empty list rather than skipping the request.
        // For example, beans with selected 1, 0, 1 and tagIds 5, 6, 7 send [{tagId=5}, {tagId=7}].
        if (data != null && data.size() > 0) {
            for (ReplyBean indexBean: data) {
                if (1 == indexBean.getSelected()) {
                    Map<String,Integer> container = new HashMap<>();
                    container.put("tagId", indexBean.getTagId());
                    selectTails.add(container);
                }
            }
        }
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        (model.api = model.getApi()).setIntroductory(selectTails)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new GuidingLanguageSettingViewModel$6(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new GuidingLanguageSettingViewModel$5())
                .subscribe(new GuidingLanguageSettingViewModel$4(this));
    }
}
