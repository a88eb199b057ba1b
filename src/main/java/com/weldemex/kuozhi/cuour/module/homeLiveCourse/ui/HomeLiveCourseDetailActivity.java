/*
 * Shows one live lesson's details and lets the user reserve it. initData reads courseId and
 * lessonId from the launching intent and asks LiveCourseDetailPresenter for the lesson. The
 * presenter answers through showLessonDetail or showLessonError, which fill the cover, time range,
 * reserve button and HTML summary, or switch the empty layout to an error state. A reserve tap
 * sends a request only after a lesson with data has arrived. A successful answer disables the
 * button and posts a MessageEvent with code 22, which the live course list handles. A floating
 * button opens customer service.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.floatView.FloatingManage;
import com.weldemex.commonlib.view.floatView.listener.FloatClickListener;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract.LiveCourseDetailContract;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.presenter.LiveCourseDetailPresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.kt.libum.UmPushDelegate;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

import util.MapUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/live_course_detail")
public class HomeLiveCourseDetailActivity extends BaseToolbarActivity<LiveCourseDetailPresenter> implements View.OnClickListener, LiveCourseDetailContract.ILiveCourseDtlView {


    public ImageView backButton, coverImage;
    public TextView timeText, reserveText;
    public ESWebViewRichText webView;
    public EmptyLayout emptyLayout;
    /**
     * Set only by showLessonDetail when the response has data; while it is null, taps on the
     * reserve button send nothing.
     */
    public PublicCourseLessonItemBean lessonItem;
    /**
     * Fallback for both intent extras when the caller passes none.
     */
    public static final int DEFAULT_ID = 0;
    public int courseId;

    @Override
    public final IPresenter createPresenter() {
        return new LiveCourseDetailPresenter(this);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_livecourse_detail;
    }


    @Override
    public final void initData() {

        // courseId is kept in a field, but lessonId is used only for this call; the push token
        // from UmPushDelegate goes to the presenter along with both.
        this.courseId = getIntent().getIntExtra("courseId", DEFAULT_ID);
        int lessonId = getIntent().getIntExtra("lessonId", DEFAULT_ID);
        presenter.loadLessonDetail(this.courseId, lessonId, UmPushDelegate.getToken());

        // The floating promotion button takes its image and text from the values stored under
        // these keys, and falls back to empty strings when they are absent; a tap opens customer
        // service through AdvisoryLauncher with this activity as the context.
        FloatingManage managePromotion = new FloatingManage(this);
        managePromotion.imgUrl = DataStoreUtils.getInstance().getString("advisory_open_img", "");
        managePromotion.text = DataStoreUtils.getInstance().getString("advisory_open_text", "");

        managePromotion.show(false);
        managePromotion.floatView.setFloatClickListener(new FloatClickListener() {
            @Override
            public void onClick() {
                AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                builder.context = contextActivity;
                builder.build().openCustomerService();
            }
        });
    }

    @Override
    public final void initView() {
        backButton = (ImageView) findViewById(R.id.back);
        coverImage = (ImageView) findViewById(R.id.img_cover);
        timeText = (TextView) findViewById(R.id.tv_time);
        reserveText = (TextView) findViewById(R.id.tv_reserve);
        webView = (ESWebViewRichText) findViewById(R.id.web_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        // Only these two views send their clicks to onClick below.
        backButton.setOnClickListener(this);
        reserveText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_reserve && lessonItem != null) {

            // Reservation request body: the lesson's data id as a string target, the fixed type
            // liveOpenClass and the push token as user key; for id 57, targetId becomes "57".
            HashMap pubParam = MapUtils.hashMapOf("platform", "mobile");
            pubParam.put("targetId", "" + lessonItem.getDataX().getId());
            pubParam.put("targetType", "liveOpenClass");
            pubParam.put("userKey", UmPushDelegate.getToken());
            presenter.postCourseRequest(pubParam);

        }
        // Runs for every click, after either branch or after none, so tracking also covers taps
        // that do nothing.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void showLessonDetail(PublicCourseLessonItemBean bean) {
        // A response without data leaves lessonItem unchanged and shows the no-data state instead
        // of the content.
        if (bean.getDataX()!=null) {
            lessonItem = bean;
            ShowImageUtils.loadUrlImage2(currentActivity, coverImage, bean.getDataX().getLargePicture(), R.drawable.bg_home_livecourse_def);
            timeText.setText(DateTimeUtil.formatTimeRange(bean.getDataX().getStartTime(), bean.getDataX().getEndTime()));
            // An already reserved lesson gets a disabled button, so onClick can't send a second
            // request from this screen.
            if (bean.getDataX().isIsReserve()) {
                reserveText.setText(getString(R.string.already_reserve));
                reserveText.setEnabled(false);
            } else {
                reserveText.setText(getString(R.string.now_reserve));
                reserveText.setEnabled(true);
            }

            // The summary is rendered as an HTML string in UTF-8 with no base URL, and then the
            // empty layout is hidden to reveal the filled page.
            webView.loadDataWithBaseURL(null, bean.getDataX().getSummary(), "text/html", "UTF-8", null);
            emptyLayout.hideLayout();
        }else{
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final void showLessonError() {
        // A load failure shows the network-error state rather than the no-data state.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showDetailData(BaseEntity<LiveCourseBean> data) {
        // On success the button switches to the reserved state locally. The event with code 22
        // carries the id from the response, and HomeLiveCourseListActivity handles that code by
        // marking the matching list item reserved.
        ToastUtil.showToast(0, getString(R.string.reserve_success));
        reserveText.setText(getString(R.string.already_reserve));
        reserveText.setEnabled(false);

        EventBus.getDefault().post(new MessageEvent<Integer>(data.getData().getId(), 22));
    }

    @Override
    public final void showDetailError() {
        // A failed reservation only shows a toast; the button stays enabled, so the user can try
        // again.
        ToastUtil.showToast(0, getString(R.string.reserve_fail));
    }

    /**
     * Each lifecycle override wraps its super call with pre and post notifications to
     * EnhancedActivityLifeCycleManager, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // The rich-text web view is destroyed after the base class teardown and before the
        // post-destroy notification.
        webView.destroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
