/*
 * Loads home-page data with Retrofit and RxJava calls that run on the io scheduler, deliver on the
 * main thread and register their subscriptions through addDisposable. loadMainHomeToken merges a
 * notice into couponNotice. loadHomeInfo fills the shared homeInfo entity, stores bottomTags and
 * the questionnaire id, and posts the entity to eventLiveData. loadCourseList returns a new
 * NoStickyLiveData for each call. getSelectedChoiceId picks the id of the first selected option
 * from a tag list.
 */
package com.ralronex.wujiaxinli.module.mainhome.vm;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerFront;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendHelper;
import com.ralronex.wujiaxinli.module.mainhome.bean.CommonInfo;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeCouponNoticeBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.ralronex.wujiaxinli.module.mainhome.model.MainHomeTokenModel;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {

    /**
     * A single entity is reused across loads; both success and error overwrite its fields and post
     * this same instance.
     */
    public final BaseEntity<HomeInfoBeanV3> homeInfo = new BaseEntity<>();
    public final MutableLiveData<HomeCouponNoticeBean> couponNotice = new MutableLiveData<>();
    //homeInfo中的bottomTags
    public HomeTeacherTags bottomTags = new HomeTeacherTags();

    /**
     * Returns -1 for a null list, 0 when no option has isSelect equal to 1, and otherwise the id
     * of the first selected option. Example: isSelect values 0, 1, 1 with ids 4, 7, 9 give 7.
     */
    public static int getSelectedChoiceId(List<HomeTeacherTags.ChoiceOpt> choiceOptList) {
        int defaultAll = 0;
        if (choiceOptList == null) { return (-1);}
        for (HomeTeacherTags.ChoiceOpt choiceOpt : choiceOptList) {
            if (choiceOpt.getIsSelect() == 1) {
                defaultAll = choiceOpt.getId();
                break;
            }
        }
        return defaultAll;
    }

    public final void loadMainHomeToken() {
        // A new model is made per call, and its retrofitApi field is filled from getRetrofitApi
        // just before the request is built.
        MainHomeTokenModel model = new MainHomeTokenModel();
        (model.retrofitApi = model.getRetrofitApi()).getShowFreeTeacher()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<HomeCouponNoticeBean>>() {
                    // An error leaves couponNotice as it was and emits nothing.
                    @Override
                    public void handleError(ApiException apiException) {
                    }

                    @Override
                    public void handleSuccess(BaseEntity<HomeCouponNoticeBean> response) {
                        // An existing bean is kept and only its three show fields are overwritten,
                        // so any other fields it holds survive. When the new data is null, the old
                        // bean is re-emitted unchanged. When there was no old bean, the new value
                        // is emitted as is, even if it is null.
                        HomeCouponNoticeBean oldHomeCouponNoticeBean = couponNotice.getValue();
                        HomeCouponNoticeBean newHomeCouponNoticeBean = response.getData();

                        if (oldHomeCouponNoticeBean == null) {
                            oldHomeCouponNoticeBean = newHomeCouponNoticeBean;
                        } else if (newHomeCouponNoticeBean != null) {
                            oldHomeCouponNoticeBean.setShowFreeTea(newHomeCouponNoticeBean.getShowFreeTea());
                            oldHomeCouponNoticeBean.setShowTitle(newHomeCouponNoticeBean.getShowTitle());
                            oldHomeCouponNoticeBean.setShowCouponNotice(newHomeCouponNoticeBean.getShowCouponNotice());
                        }
                        couponNotice.setValue(oldHomeCouponNoticeBean);
                    }
                });

    }


    public final void loadHomeInfo() {
        // The saved subject choice id, or 0 if none is stored, is sent as a string in the request.
        int choiceIdRequest = DataStoreUtils.getConfig().getInt("sp_subject_choose_id", 0);
        CommonSubscriber<BaseEntity<HomeInfoBeanV3>> subscriber = new CommonSubscriber<BaseEntity<HomeInfoBeanV3>>() {
            @Override
            public void handleError(ApiException apiException) {
                // Clearing the data while keeping the error message lets observers tell a failure
                // by success false and null data.
                homeInfo.setSuccess (false);
                homeInfo.setData (null);
                homeInfo.setMessage(apiException.errorMsg);
                eventLiveData.postValue(homeInfo);
            }

            @Override
            public void handleSuccess(BaseEntity<HomeInfoBeanV3>response) {
                homeInfo.setSuccess(true);
                // If the response or its data is null, success is still set to true and the data
                // from an earlier load stays in place, so that older result is posted again.
                if (response!=null&&response.getData()!=null) {
                    bottomTags = response.getData().getBottomTeacherTags();
                    homeInfo.setData(response.getData());
                }
                //记录问卷id
                CommonInfo commonInfo = homeInfo.getData() == null ? null : (homeInfo.getData()).getCommonInfo();
                if (commonInfo != null) {
                    // questionnaireId is a static field on FastRecommendHelper, so the value is
                    // visible outside this view model.
                    FastRecommendHelper.questionnaireId = commonInfo.getBehaviorQuestionId();
                }
                eventLiveData.postValue(homeInfo);
            }

            // onSubscribe is overridden with an empty body; the disposable is registered through
            // doOnSubscribe in the chain below.
            @Override
            public void onSubscribe(Disposable disposable) {

            }
        };
        // A logged-in user sends COMMUNITY_DEEPLINK as the third request argument; otherwise null
        // is sent.
        String sendLoginTaskStatus = UserManagerFront.INSTANCE.isLoggedIn() ? "COMMUNITY_DEEPLINK" : null;
        MainHomeTokenModel model = new MainHomeTokenModel();
        (model.retrofitApi = model.getRetrofitApi()).getNewHomeInfoV4(
                choiceIdRequest + "",
                "1",
                sendLoginTaskStatus)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                })
                .subscribe(subscriber);
    }

    /**
     * Each call builds its own live data, so a caller must observe the returned object, because
     * results from other calls reach only their own instances. The query asks for the given page
     * with 10 items per page and passes 1 as its second argument.
     */
    public final NoStickyLiveData<BaseEntity<TeacherListResultBean>> loadCourseList(String searchName,
                                                                              int tagId,
                                                                              int page,
                                                                              int type,
                                                                              int sort,
                                                                              int teacher,
                                                                              ArrayList<Integer> choiceList) {
        NoStickyLiveData<BaseEntity<TeacherListResultBean>> teacherData = new NoStickyLiveData<>();
        new CourseModel().queryTeacherList(
                searchName,
                1,
                tagId + "",
                type,
                sort,
                teacher,
                page,
                10,
                choiceList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDisposable((Disposable) disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->{
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherListResultBean>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        // No response exists on error, so a new failed entity is built; its
                        // message comes from getMessage, not from errorMsg as in loadHomeInfo.
                        BaseEntity<TeacherListResultBean> response = new BaseEntity<>();
                        response.setSuccess (false);
                        response.setMessage(apiException.getMessage());
                        teacherData.postValue(response);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<TeacherListResultBean> response) {
                        response.setSuccess(true);
                        // When data is missing, an empty result is substituted so that observers
                        // never receive null data. Its pages field is set to the requested page,
                        // so page 3 with null data yields a result whose pages value is 3.
                        if (response.getData() == null) {
                            TeacherListResultBean teacherListResultBean = new TeacherListResultBean();
                            teacherListResultBean.setPages(page);
                            response.setData(teacherListResultBean);
                        }
                        teacherData.postValue(response);
                    }
                });
        return teacherData;
    }

}
