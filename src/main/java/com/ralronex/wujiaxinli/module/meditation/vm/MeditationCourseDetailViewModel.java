/*
 * Backs a meditation course detail screen by sending network requests and publishing their results
 * to observers. Every request runs on the io scheduler and delivers on the main thread, and all
 * except collectCourse hand their Disposable to addDisposable. loadCourseDetail fills
 * courseDetail, courseId and isPurchasable; collectCourse and empowerCourse later patch that same
 * courseDetail in place. sendComment and loadCourseComments both read courseId, so it must be set
 * or loaded before they are called. Comment paging uses the inherited page, pageSize and hasMore
 * fields.
 */
package com.ralronex.wujiaxinli.module.meditation.vm;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import androidx.constraintlayout.motion.widget.a_2;

import android.text.TextUtils;

import com.baijiayun.liveuibase.widgets.courseware.r;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.model.CourseModel;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 冥想课程详情页 ViewModel
 */
public class MeditationCourseDetailViewModel extends BaseViewModel<CommentBean> {
    /**
     * One instance reused by every detail load and patched in place by collectCourse and
     * empowerCourse; it is posted through the inherited eventLiveData, not through a LiveData of
     * its own.
     */
    public final BaseEntity<CourseBean> courseDetail = new BaseEntity<>();
    public final NoStickyLiveData<BaseEntity<Object>> actionResult = new NoStickyLiveData<>();
    /**
     * Receives true when the collectStatus sent was "1" and false otherwise, only after
     * collectCourse succeeds; failures only show a toast.
     */
    public final NoStickyLiveData<Boolean> collectResult = new NoStickyLiveData<>();
    /**
     * Reused for every sendComment result, so each post to actionResult hands observers the same
     * object with its fields overwritten.
     */
    public final BaseEntity<Object> commentActionEntity = new BaseEntity<>();
    /**
     * Filled from the loaded course when still empty, and sent as the courseId parameter by
     * sendComment and loadCourseComments.
     */
    public String courseId;
    /**
     * Recomputed by each successful loadCourseDetail whose response has data; otherwise it keeps
     * its previous value.
     */
    public boolean isPurchasable;
    public String courseTitle;
    public String courseCover;

    public String lastCommentId = null;
    public int commentPageStart = 1;

    public int praiseStatusCache = -1;
    public int praiseCountCache = -1;

    /**
     * 发表评论
     */
    public final void sendComment(String content) {
        CourseModel courseModel = new CourseModel();
        // The request carries only the course id and the comment text.
        HashMap<String, String> map = MapsKt.hashMapOf(TuplesKt.to("courseId", courseId), TuplesKt.to("content", content));
        (courseModel.api = courseModel.getApi()).publishCourseComment(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    // Hands the subscription to addDisposable as soon as it starts, before any
                    // response arrives.
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        // On failure the data is cleared and the server message stored, so
                        // observers can tell the outcome apart by isSuccess and read the text
                        // through getMessage.
                        commentActionEntity.setSuccess(false);
                        commentActionEntity.setData(null);
                        commentActionEntity.setMessage(apiException.errorMessage);
                        actionResult.postValue(commentActionEntity);
                        // The toast is shown in addition to posting the failed entity, so
                        // observers need not show the message again.
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<Object> objectBaseEntity) {
                        commentActionEntity.setSuccess(true);
                        // The data always reflects this response, null included.
                        commentActionEntity.setData(objectBaseEntity.getData());
                        actionResult.postValue(commentActionEntity);
                    }
                });
    }

    /**
     * 加载课程详情
     */
    public final void loadCourseDetail(String id) {
        CourseModel courseModel = new CourseModel();
        (courseModel.api = courseModel.getApi()).getGoodsCourseInfo(id, CommonUtil.getToken(ApplicationProvider.application))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CourseBean>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        // Failure posts courseDetail through eventLiveData with success false and
                        // data null, the same channel used for success.
                        courseDetail.setSuccess(false);
                        courseDetail.setData(null);
                        courseDetail.setMessage(apiException.errorMessage);
                        eventLiveData.postValue(courseDetail);
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<CourseBean> baseEntity) {
                        // Success is set before the null check, so a response without data still
                        // posts success true while the data keeps whatever an earlier load stored.
                        courseDetail.setSuccess(true);
                        if (baseEntity.getData() != null) {

                            // Only an empty courseId is filled, so an id set beforehand is kept;
                            // appending "" turns the response id into text.
                            if(TextUtils.isEmpty(courseId)) {
                                courseId = baseEntity.getData().getId() + "";
                            }

                            // Resets the pause flag on every load, before the bean is stored and
                            // posted.
                            baseEntity.getData().setPause(false);
                            final CourseBean data = baseEntity.getData();
                            boolean verified = UserManagerQB.isVerified();

                            // 会员免费/专享处理
                            if ((data.getMemberFree() == 1 || data.getMemberExclusive() == 1) && verified) {
                                isPurchasable = false;
                            } else if (data.getEmpowerStatus() == 1 || Double.valueOf(data.getCoursePrice()) == 0) {
                                // 已赋能或免费课程；不可购买
                                isPurchasable = false;
                            } else if (data.getIspay() == 1) {
                                // 付费课程，赋能状态为未赋能时，才能购买
                                isPurchasable = 0 == data.getEmpowerStatus() ? true : false;
                            } else if (data.getMemberFree() == 1 || data.getMemberExclusive() == 1) {
                                isPurchasable = 0 == data.getEmpowerStatus() ? true : false;
                            } else {
                                isPurchasable = 0 == data.getEmpowerStatus() ? true : false;
                            }

                            courseDetail.setData(baseEntity.getData());
                        }

                        // Posted whether or not the response had data.
                        eventLiveData.postValue(courseDetail);
                    }
                });
    }

    /**
     * 点赞/取消赞
     *
     */
    public final void praiseComment(final int commentId, final int praiseStatus, final int praiseCount) {
        CourseModel courseModel = new CourseModel();
        // praiseCount is not sent to the server; it only travels back in the event built on
        // success.
        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", commentId + "");
        map.put("praiseStatus", praiseStatus + "");
        (courseModel.api = courseModel.getApi()).editUserPraise(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<Object> objectBaseEntity) {
                        // On success a CommentBean rebuilt from the arguments is broadcast on the
                        // default EventBus, so any subscriber for that event code can update its
                        // copy; a failure broadcasts nothing.
                        CommentBean bean = new CommentBean();
                        bean.setId(commentId);
                        bean.setPraiseStatus(praiseStatus);
                        bean.setPraiseCount(praiseCount);
                        EventBus.getDefault().post(
                                new MessageEvent<CommentBean>(bean, 10117));
                    }
                });
    }

    /**
     * 收藏课程
     */
    public final void collectCourse(final int courseId, int type, final String collectStatus) {
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        // Goes through ListenerIntroductionDetailModel rather than CourseModel, with type sent as
        // text.
        model.updateCollection(a_2.i(courseId, ""), collectStatus, type + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new r(this, 12))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void handleSuccess(BaseEntity baseEntity) {
                        // Only the exact string "1" counts as collected; any other value, null
                        // included, gives false.
                        boolean isCollect = "1".equals(collectStatus);
                        // 刷新课程模型
                        if (courseDetail.isSuccess()) {
                            CourseBean courseBean = courseDetail.getData();
                            if (courseBean != null) {
                                courseBean.setCollect(isCollect);
                            }
                        }
                        // 通知收藏状态更新
                        collectResult.postValue(isCollect);
                    }

                    @Override
                    public void handleError(ApiException apiException) {
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }
                });
    }

    /**
     * Fetches one page of comments for courseId using the inherited page and pageSize, then
     * reports through statusLiveData and dataLiveData. The method never sets page back to 1, so a
     * refresh must reset page before calling it.
     */
    public final void loadCourseComments() {
        CourseModel courseModel = new CourseModel();
        HashMap<String, String> map = MapsKt.hashMapOf(TuplesKt.to("courseId", courseId));
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        (courseModel.api = courseModel.getApi()).getCourseCommentList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CommentListResultBean>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        // Failure only sets status 1 and leaves page, hasMore and dataLiveData
                        // unchanged, so a retry requests the same page again.
                        statusLiveData.setValue(1);
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<CommentListResultBean> objectBaseEntity) {
                        if(objectBaseEntity.getData() != null) {

                            // Snapshot of the requested page, used for the first-page checks and
                            // for the hasMore comparison.
                            final int pageStart = page;

                            // 分页信息
                            int total = objectBaseEntity.getData().getPages();
                            // Compares the current page with the page count. Page 2 of 3 gives
                            // true and page becomes 3, while page 3 of 3 gives false and page
                            // stays. A count of 0 with page 1 gives false.
                            hasMore = pageStart < total;

                            // Status is set only for the first page (4 when it has records, 3 when
                            // it is empty); later pages change only dataLiveData, so a load-more
                            // that returns nothing just posts null.
                            if(objectBaseEntity.getData().getRecords() != null && objectBaseEntity.getData().getRecords().size() > 0) {
                                // 处理分页逻辑
                                if(1 == pageStart){
                                    statusLiveData.setValue(4);
                                }
                                // 更新数据
                                dataLiveData.setValue(objectBaseEntity.getData().getRecords());
                            } else {
                                if(1 == pageStart){
                                    statusLiveData.setValue(3);
                                }
                                dataLiveData.setValue(null);
                            }

                            // page advances only while hasMore holds, so calling again after the
                            // last page fetches that last page once more.
                            if (hasMore) {
                                // 更新页码信息
                                page += 1;
                            }
                        } else {
                            // With no data object, hasMore keeps its previous value and page does
                            // not advance.
                            if(1 == page){
                                statusLiveData.setValue(3);
                            }
                            dataLiveData.setValue(null);
                        }
                    }
                });
    }

    /**
     * 赋能课程
     */
    public final void empowerCourse(String token, String courseId) {
        // Takes the token and the id from the caller, unlike loadCourseDetail, which reads the
        // token itself.
        CourseModel courseModel = new CourseModel();
        (courseModel.api = courseModel.getApi()).empowerCourse(token, courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<CourseBean>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        ToastUtil.showToast(0, apiException.errorMessage);
                    }

                    @Override
                    public void handleSuccess(BaseEntity<CourseBean> baseEntity) {
                        // The response body is ignored. The cached course is marked with
                        // empowerStatus 1 and reposted without a reload, and isPurchasable is not
                        // recomputed. If no detail has been loaded yet, nothing is posted.
                        if ((courseDetail != null && courseDetail.getData() != null)) {
                            CourseBean course = courseDetail.getData();
                            course.setEmpowerStatus(1);
                            eventLiveData.postValue(courseDetail);
                        }
                    }
                });
    }
}
