/*
 * Loads the teacher filter tags for the meditation index page and publishes them.
 * loadFilterConditions requests the tags for a content type and posts the outcome through
 * filterResult. The fetched FilterCondition is also kept in filterCondition for later reads. The
 * static getSelectedChoiceId picks the chosen option out of a list of choices.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import com.baijiayun.liveuibase.widgets.courseware.r;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 冥想-首页 ViewModel
 */
public class MeditationIndexViewModel extends BaseViewModel {

    // 筛选结果
    public final NoStickyLiveData<BaseEntity<FilterCondition>> filterResult = new NoStickyLiveData<>();
    /**
     * One instance reused for every load, so each post to filterResult hands observers the same
     * object with its fields overwritten.
     */
    public final BaseEntity<FilterCondition> filterEntity = new BaseEntity<>();
    public final NoStickyLiveData<Object> filterActionResult = new NoStickyLiveData<>();
    /**
     * Posted once the index page shows the teacher filter.
     */
    public final NoStickyLiveData<Boolean> filterShown = new NoStickyLiveData<>();

    /**
     * Starts as an empty FilterCondition and is replaced by every successful load.
     */
    public FilterCondition filterCondition = new FilterCondition();
    public boolean hasSelectedFilter;

    // 获取选中的 ID
    public static int getSelectedChoiceId(List<FilterCondition.ChoiceOpt> opts) {
        // Returns -1 for a null list, the id of the first option whose isSelect is 1, or 0 when
        // none is selected or the list is empty. For isSelect values 0, 1, 1 with ids 5, 7, 9 the
        // result is 7. An option whose real id is 0 cannot be told apart from no selection.
        if (opts == null) return -1;
        for (FilterCondition.ChoiceOpt opt : opts) {
            if (opt.getIsSelect() == 1) {
                return opt.getId();
            }
        }
        return 0;
    }



    /**
     * 获取筛选条件
     */
    public final void loadFilterConditions(int type) {
        CourseModel courseModel = new CourseModel();
        HashMap<String, String> map = new HashMap<>();
        // contentType carries the caller's type, while haneTwoTag is always sent as "1".
        map.put("contentType", type + "");
        map.put("haneTwoTag", "1");
        (courseModel.api = courseModel.getApi()).getTeacherListTag(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new r(this, 13))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new CommonSubscriber<BaseEntity<FilterCondition>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        // Failure clears the data and stores the server message before posting;
                        // filterCondition keeps its previous value.
                        filterEntity.setSuccess(false);
                        filterEntity.setData(null);
                        filterEntity.setMessage(apiException.errorMessage);
                        filterResult.postValue(filterEntity);
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<FilterCondition> baseEntity) {
                        // Assigned even when the response has no data, and filterEntity below
                        // follows it in that case.
                        filterCondition = baseEntity.getData();

                        filterEntity.setSuccess(true);
                        // Clearing the message keeps text left by an earlier failure from being
                        // posted alongside success data.
                        filterEntity.setMessage(null);
                        filterEntity.setData(baseEntity.getData());

                        filterResult.postValue(filterEntity);
                    }
                });
    }

}
