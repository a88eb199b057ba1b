/*
 * Builds the home screen for the category id stored under "sort_id" by asking the presenter for
 * six sections: banner, news headlines, recommended live courses, free topics, free courses and
 * hot classes. loadHomeData starts every request, and each result comes back through its own show*
 * callback, which hides that section's container when the returned list is empty. Icons, "more"
 * links and list items open screens through LiveRoomHelper postcards and log analytics events
 * through UploadEventUtils. Callbacks hand state to click handlers through fields: newsEntity
 * feeds the marquee click, banner feeds the single-image click, and selectedFreeTopic decides
 * where showReplayInfo navigates. showError records failed sections in tabLoaded and ends the
 * refresh animation.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.commonlib.view.ESNoHScrollView;
import com.weldemex.commonlib.view.MarqueeView;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.common.UploadEventUtils;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicHomeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicModeBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeFreeCourseRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeFreeTopicRecyclerAdaper;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeHotClassRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomePublicCourseRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;
import com.weldemex.kuozhi.cuour.module.mainHome.contract.MainHomeContract;
import com.weldemex.kuozhi.cuour.module.mainHome.model.MainHomeModel;
import com.weldemex.kuozhi.cuour.module.mainHome.presenter.MainHomePresenter;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.weldemex.kuozhi.cuour.util.biz.PublicCourseLessonLauncher;
import com.weldemex.kuozhi.cuour.view.CycleViewPager;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserKT;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.widget.ESIconText;
import com.ralronex.kt.libum.UmPushDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.MapUtils;

public class MainHomeFragment extends BaseToolbarFragment<MainHomePresenter> implements View.OnClickListener, MainHomeContract.ILiveCourseView {

    /**
     * Shown before a free-topic mode request and when showMessage receives "live_url"; showError
     * dismisses it for "mode_info", "live_url" and the two counted error types.
     */
    public LoadDialog loadDialog;
    public TextView titleText, toolbarTitleText, newsTitleText, newsMoreText;
    public ImageView sortBgIcon, advisoryIcon, scanCodeIcon, sortIcon, bannerImage,
            newsIcon, newsMoreIcon, checkoutIcon;
    public ESIconText liveCourseIcon, freeTopicIcon, freeCourseIcon, hotClassIcon;
    public SmartRefreshLayout refreshLayout;
    public ConstraintLayout bannerLayout;
    public LinearLayout newsLayout;
    public LinearLayout newsContainer;
    public LinearLayout liveCourseContainer, freeCourseContainer, hotClassContainer, freeTopicContainer;

    public RecyclerView liveCourseList, freeTopicList, freeCourseList, hotClassList;
    public MarqueeView marqueeView;
    public LinearLayout liveCourseMore, freeCourseMore, hotClassMore, freeTopicMore;

    public HomePublicCourseRecyAdapter publicCourseAdapter;
    public HomeFreeCourseRecyAdapter freeCourseAdapter;
    public HomeHotClassRecyAdapter hotClassAdapter;
    public HomeFreeTopicRecyclerAdaper freeTopicAdapter;

    /**
     * Last news response that had at least one article. The marquee click listener indexes this
     * entity's article list by the clicked position, so it must stay in step with the notices set
     * in showLiveInfo.
     */
    public BaseEntity newsEntity;
    public ShareDialog shareDialog;
    public CycleViewPager bannerPager;
    /**
     * Set by the free-topic item click just before loadModeInfo, and read by showReplayInfo to
     * choose the exam screen. It keeps the last tapped topic until another one is tapped.
     */
    public FreeTopicHomeBean selectedFreeTopic;
    public SureTitleDialog signInDialog;
    /**
     * With exactly one poster this holds that poster; with several it holds the whole banner
     * response. The iv_banner click reads href and alt from it, so it stays null until
     * showStudyStatus has run with posters.
     */
    public BannerBean banner;

    /**
     * Copied from the store in loadHomeData; loadUserRecommend and event 23 reuse it, so they
     * query the category from the most recent loadHomeData call.
     */
    public String sortId;

    /**
     * Shared counter for "applets_code" and "live_course_dtl" errors. The dismiss and follow-up in
     * showError run only when the combined count reaches exactly 2, and nothing in this class
     * lowers it again.
     */
    public int clickCount = 0;
    public ESNoHScrollView scrollView;
    /**
     * Used both as the banner pager delay and as the marquee flip interval, so both rotate at the
     * same pace.
     */
    public final int bannerInterval = 3000;
    /**
     * One flag per section, indexed as showError sets them: 0 banner, 1 news, 2 live course, 3
     * free topic, 4 free course, 5 hot class.
     */
    public final boolean[] tabLoaded = new boolean[6];
    /**
     * Defaults to true; onCreate overwrites it from the "showToolbar" argument before initView
     * reads it.
     */
    public boolean showToolbar = true;

    /**
     * Click handler for the multi-poster pager. It opens the web view and logs the event only when
     * the poster has a non-empty href.
     */
    public final CycleViewPager.ImageCycleViewListener bannerListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public final void onImageClick(BannerBean info) {
            if (!TextUtils.isEmpty(info.getHref())) {
                LiveRoomHelper.buildPostcard("/weldemex/webview")
                        .withString("url", info.getHref())
                        .navigation(attachedActivity);
                UploadEventUtils.uploadEvent("banner", "banner_name", info.getAlt());
            }
        }
    };

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_home, container, false);
    }

    @Override
    public final void onViewInflated() {
        // A home page is loaded only after a category has been stored. Without one the sections
        // stay empty until a refresh or event triggers loadHomeData.
        if (!TextUtils.isEmpty(DataStoreUtils.getInstance().getString("sort_id", ""))) {
            loadHomeData();
        }
    }

    @Override
    public final void initView(View view) {
        View toolbar = view.findViewById(R.id.home_fragment_toolbar);
        // The status-bar inset is applied to the toolbar even when it is then hidden by the
        // showToolbar check.
        StatusBarUtilKt.applyStatusBarInset(requireContext(), new View[]{toolbar});
        if (!showToolbar) {
            toolbar.setVisibility(View.GONE);
        }
        sortIcon = view.findViewById(R.id.ic_txt_sort);
        sortBgIcon = view.findViewById(R.id.iv_sort_bg);
        advisoryIcon = view.findViewById(R.id.ic_txt_advisory);
        scanCodeIcon = view.findViewById(R.id.ic_scan_code);

        titleText = view.findViewById(R.id.tv_title);
        toolbarTitleText = view.findViewById(R.id.tv_toolBar_title);
        newsTitleText = view.findViewById(R.id.tv_title_news);
        newsIcon = view.findViewById(R.id.iv_news_icon);

        refreshLayout = view.findViewById(R.id.smart_layout);
        scrollView = view.findViewById(R.id.scroll_view);

        bannerLayout = view.findViewById(R.id.cl_banner);
        bannerImage = view.findViewById(R.id.iv_banner);
        bannerPager = view.findViewById(R.id.banner_view);

        newsLayout = view.findViewById(R.id.ll_news);
        newsContainer = view.findViewById(R.id.rl_news);
        marqueeView = view.findViewById(R.id.marquee_view);
        newsMoreIcon = view.findViewById(R.id.iv_news_more);
        newsMoreText = view.findViewById(R.id.tv_news_more);

        checkoutIcon = view.findViewById(R.id.iv_checkout_home);

        liveCourseIcon = view.findViewById(R.id.ic_txt_live_course);
        freeTopicIcon = view.findViewById(R.id.ic_txt_free_topic);
        freeCourseIcon = view.findViewById(R.id.ic_txt_free_course);
        hotClassIcon = view.findViewById(R.id.ic_txt_hot_class);

        liveCourseList = view.findViewById(R.id.rl_livecourse);
        freeTopicList = view.findViewById(R.id.rl_freetopic);
        freeCourseList = view.findViewById(R.id.rl_freecourse);
        hotClassList = view.findViewById(R.id.rl_hotclass);

        liveCourseMore = view.findViewById(R.id.ll_livecourse_more);
        freeTopicMore = view.findViewById(R.id.ll_freetopic_more);
        freeCourseMore = view.findViewById(R.id.ll_freecourse_more);
        hotClassMore = view.findViewById(R.id.ll_hotclass_more);

        liveCourseContainer = view.findViewById(R.id.view_liveCourse);
        freeCourseContainer = view.findViewById(R.id.view_freeCourse);
        freeTopicContainer = view.findViewById(R.id.view_freetopic);
        hotClassContainer = view.findViewById(R.id.view_hotClass);

        // Prompt shown when a free topic is tapped without an access token. Its callback, set
        // further down, sends "sure" to sign-in and "cancel" to customer service.
        SureTitleDialog dialog = new SureTitleDialog();
        dialog.title = getResources().getString(R.string.do_question_after_signin);
        dialog.content = getResources().getString(R.string.synchronization_info_after_signin);
        dialog.sureText = getResources().getString(R.string.signin_now);
        dialog.cancelText = getResources().getString(R.string.click_for_advisory);
        signInDialog = dialog;

        loadDialog = LoadDialog.create(attachedActivity);
        shareDialog = new ShareDialog(attachedActivity);
        // shareCallback is a field initializer further down the class; field initializers run at
        // construction, before initView, so it is already non-null here.
        shareDialog.callback = shareCallback;

        // Fixed size and disabled nested scrolling let these lists sit inside the outer scroll
        // view, which handles the vertical scrolling.
        freeCourseList.setHasFixedSize(true);
        freeCourseList.setNestedScrollingEnabled(false);

        hotClassList.setHasFixedSize(true);
        hotClassList.setNestedScrollingEnabled(false);

        sortIcon.setOnClickListener(this);
        sortBgIcon.setOnClickListener(this);
        advisoryIcon.setOnClickListener(this);
        scanCodeIcon.setOnClickListener(this);

        bannerImage.setOnClickListener(this);

        marqueeView.setOnClickListener(this);
        newsMoreIcon.setOnClickListener(this);

        liveCourseIcon.setOnClickListener(this);
        freeTopicIcon.setOnClickListener(this);
        freeCourseIcon.setOnClickListener(this);
        hotClassIcon.setOnClickListener(this);

        liveCourseMore.setOnClickListener(this);
        freeTopicMore.setOnClickListener(this);
        freeCourseMore.setOnClickListener(this);
        hotClassMore.setOnClickListener(this);

        newsTitleText.setOnClickListener(this);
        newsMoreText.setOnClickListener(this);
        newsIcon.setOnClickListener(this);

        checkoutIcon.setOnClickListener(this);

        bannerPager.setDelay(bannerInterval);
        marqueeView.setFlipInterval(bannerInterval);

        // Free topics use a two-column grid; MyGridSpacingItemDecoration adjusts the horizontal
        // offset of the second column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        freeTopicList.setLayoutManager(gridLayoutManager);
        freeTopicList.addItemDecoration(new MyGridSpacingItemDecoration());
        // Each adapter starts with no data; the show* callbacks fill it through setNewData when
        // the matching response arrives.
        freeTopicAdapter = new HomeFreeTopicRecyclerAdaper(R.layout.item_home_freetopic, null);

        LinearLayoutManager liveCourseLayoutManager = new LinearLayoutManager(hostActivity);
        liveCourseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liveCourseList.setLayoutManager(liveCourseLayoutManager);
        publicCourseAdapter = new HomePublicCourseRecyAdapter(R.layout.item_home_public_course, null);

        LinearLayoutManager freeCourseLayoutManager = new LinearLayoutManager(hostActivity);
        freeCourseList.setLayoutManager(freeCourseLayoutManager);
        freeCourseAdapter = new HomeFreeCourseRecyAdapter(R.layout.item_home_freecourse, null);

        LinearLayoutManager hotClassLayoutManager = new LinearLayoutManager(hostActivity);
        hotClassList.setLayoutManager(hotClassLayoutManager);
        hotClassAdapter = new HomeHotClassRecyAdapter(R.layout.item_home_hot_class, null);


        freeTopicList.setAdapter(freeTopicAdapter);
        liveCourseList.setAdapter(publicCourseAdapter);
        freeCourseList.setAdapter(freeCourseAdapter);
        hotClassList.setAdapter(hotClassAdapter);

        resetScrollPosition();

        // Configures the refresh layout for pull-to-refresh only, with load-more turned off, and
        // attaches refreshListener.
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.d1 = refreshListener;

        // The position indexes newsEntity's article list, which lines up with the notice order
        // built from the same articles in showLiveInfo.
        marqueeView.setOnItemClickListener(mPosition ->
                LiveRoomHelper.buildPostcard("/weldemex/news_detail")
                        .withInt("id", ((NewsBean) newsEntity.getData()).getArticles().get(mPosition).getId())
                        .navigation(attachedActivity));

        // Two child views react differently. The card body opens a lesson only when it is living
        // or replay. The status button either opens the lesson, shows "already reserved", or sends
        // a reservation request when the lesson is not yet reserved.
        publicCourseAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            LiveCourseBean lessonItem = (LiveCourseBean) adapter.getItem(position);
            if (lessonItem == null) {
                return;
            }
            if (view1.getId() == R.id.rl_livecourse_item) {
                // Throttled clicks and items whose id is -1 are ignored.
                if (!OnClickUtils.getInstance().isClickAllowed() || lessonItem.getId() == -1) {
                    return;
                }
                if ("living".equals(lessonItem.getLiveStatus()) || "replay".equals(lessonItem.getLiveStatus())) {
                    PublicCourseLessonLauncher.Builder builder = new PublicCourseLessonLauncher.Builder();
                    builder.context = getContext();
                    builder.subject = "1";
                    builder.courseId = String.valueOf(lessonItem.getCourseId());
                    builder.lessonId = String.valueOf(lessonItem.getId());
                    builder.build().fetchLessonDetail();
                }
            } else if (view1.getId() == R.id.tv_liveCourse_status) {
                if (lessonItem.isReserve()) {
                    if ("living".equals(lessonItem.getLiveStatus()) || "replay".equals(lessonItem.getLiveStatus())) {
                        PublicCourseLessonLauncher.Builder builder = new PublicCourseLessonLauncher.Builder();
                        builder.context = getContext();
                        builder.subject = "1";
                        builder.courseId = String.valueOf(lessonItem.getCourseId());
                        builder.lessonId = String.valueOf(lessonItem.getId());
                        builder.build().fetchLessonDetail();
                    } else {
                        ToastUtil.showToast(0, getString(R.string.already_reserve));
                    }
                } else {
                    // The reservation request carries platform "mobile", the lesson id as
                    // targetId, target type "liveOpenClass" and the push token as userKey.
                    HashMap<String, String> map = MapUtils.hashMapOf("platform", "mobile");
                    map.put("targetId", lessonItem.getId() + "");
                    map.put("targetType", "liveOpenClass");
                    map.put("userKey", UmPushDelegate.getToken());
                    presenter.loadLiveCourseList(map);
                }
            }
        });

        // Items that are null or have id -1 are ignored, and signed-out users get the sign-in
        // dialog instead. Otherwise the topic is remembered, the load dialog is shown and the mode
        // info is requested; showReplayInfo then routes using that response.
        freeTopicAdapter.setOnItemClickListener((adapter, view12, position) -> {
            FreeTopicHomeBean examBean = (FreeTopicHomeBean) adapter.getItem(position);
            if (examBean == null || examBean.getId() == -1) {
                return;
            }
            if (!UserManagerKT.hasAccessToken()) {
                signInDialog.showSafely(getChildFragmentManager());
                return;
            }
            selectedFreeTopic = examBean;
            int modeId = examBean.getModeId();
            loadDialog.show();
            presenter.loadModeInfo(modeId);
        });
        // Throttled; it opens the course detail with id, title, cover and student count, so that
        // screen can render before it loads its own data.
        freeCourseAdapter.setOnItemClickListener((adapter, view13, position) -> {
            if (!OnClickUtils.getInstance().isClickAllowed()) {
                return;
            }
            FreeCourseBean freeCourseBean = (FreeCourseBean) adapter.getItem(position);
            if (freeCourseBean != null) {
                LiveRoomHelper.buildPostcard("/weldemex/free_course_detail")
                        .withInt("courseId", freeCourseBean.getCourseId())
                        .withString("courseName", freeCourseBean.getTitle())
                        .withString("cover", freeCourseBean.getCover())
                        .withString("studyNum", freeCourseBean.getStudentNum())
                        .navigation(attachedActivity);
                UploadEventUtils.uploadEvent("video_course", "videoCourseName", freeCourseBean.getTitle());
            }
        });

        // Throttled; the hot class detail receives only the class id.
        hotClassAdapter.setOnItemClickListener((adapter, view14, position) -> {
            if (!OnClickUtils.getInstance().isClickAllowed()) {
                return;
            }
            ClassInfoBean classInfoBean = (ClassInfoBean) adapter.getItem(position);
            if (classInfoBean != null) {
                LiveRoomHelper.buildPostcard("/weldemex/hot_class_detail")
                        .withInt("id", classInfoBean.getId())
                        .navigation(attachedActivity);
                UploadEventUtils.uploadEvent("hot_class", "hotClassName", classInfoBean.getTitle());
            }
        });

        signInDialog.callBack = new SureTitleDialog.CallBack() {
            @Override
            public final void onSure(SureTitleDialog sureTitleDialog, View view) {
                sureTitleDialog.dismissByTag(getChildFragmentManager());
                ARouter.getInstance().build("/weldemex/signin").navigation(attachedActivity);

            }

            @Override
            public final void onCancel(SureTitleDialog sureTitleDialog, View view) {
                sureTitleDialog.dismissByTag(getChildFragmentManager());
                AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                builder.context = attachedActivity;
                builder.build().openCustomerService();
            }
        };
        // Cross-fades the large title into the toolbar title over the first 50dp of scroll. For
        // example, if 50dp is 150px, then scrollY 75 gives scale 0.5, and both titles sit at half
        // opacity. At or past 150px only the toolbar title shows.
        scrollView.setOnScollChangedListener(new ESNoHScrollView.OnScollChangedListener() {
            @Override
            public final void onVerticalScrollChanged(int scrollY) {
                int alphaHeight = CommonUtil.dpToPx(hostActivity, 50);
                if (scrollY <= 0) {
                    titleText.setAlpha(1);
                    toolbarTitleText.setAlpha(0);
                } else if ((scrollY > 0) && (scrollY < alphaHeight)) {
                    // The toolbar title is refreshed from the stored category name on every
                    // non-zero scroll, so it follows a category change without a separate update.
                    toolbarTitleText.setText(DataStoreUtils.getInstance().getString("sort_name", ""));
                    float scale = (float) scrollY / alphaHeight;
                    titleText.setAlpha(1 - scale);
                    toolbarTitleText.setAlpha(scale);
                } else {
                    toolbarTitleText.setText(DataStoreUtils.getInstance().getString("sort_name", ""));
                    titleText.setAlpha(0);
                    toolbarTitleText.setAlpha(1);
                }
            }
        });

        // The sort hint overlay stays visible until "splash_sort_bg" is stored as true, which
        // happens on tapping the sort icon, tapping the overlay, or event 1003.
        if (!DataStoreUtils.getInstance().getBoolean("splash_sort_bg", false)) {
            sortBgIcon.setVisibility(View.VISIBLE);
        } else {
            sortBgIcon.setVisibility(View.GONE);
        }
        // The checkout icon shows only for users flagged hasMba; the same check is repeated for
        // events 20 and 21 and in showUserCheck.
        if (UserManagerKT.getUser().isHasMba()) {
            checkoutIcon.setVisibility(View.VISIBLE);
        } else {
            checkoutIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final IPresenter createPresenter() {
        // The presenter receives its model here, before it is returned for the base class to use.
        MainHomePresenter presenter = new MainHomePresenter(this);
        presenter.model = new MainHomeModel();
        return presenter;
    }

    @Override
    public final void onClick(View v) {
        // Every branch reaches the trackViewOnClick call at the end, except signed-out scan-code,
        // which tracks the click itself before returning early.
        int id_ = v.getId();
        if (id_ == R.id.ic_txt_sort) {
            // Posts event 1001 for another component to open category selection, and marks the
            // sort hint as seen so it does not reappear.
            EventBus.getDefault().post(new MessageEvent<>(1001));
            UploadEventUtils.uploadEvent("home", "homeSort", "首页分类");
            sortBgIcon.setVisibility(View.GONE);
            DataStoreUtils.getInstance().putBoolean("splash_sort_bg", true);
        } else if (id_ == R.id.ic_txt_advisory) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = attachedActivity;
            builder.build().openCustomerService();
            // After opening customer service, the advisory icon switches to its "null" image and
            // the message bubble is hidden. The tv_title_news branch does the same with a
            // different event label.
            advisoryIcon.setImageResource(R.mipmap.icon_home_toolbar_advisory_null);
            newsContainer.setVisibility(View.GONE);
            UploadEventUtils.uploadEvent("advisory", "advisory_type", "首页title");
        } else if (id_ == R.id.ic_scan_code) {
            if (!UserManagerKT.hasAccessToken()) {
                // 没有登录，去登录
                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(attachedActivity);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            LiveRoomHelper.buildPostcard("/weldemex/zxing/scanQR").navigation(attachedActivity);
        } else if (id_ == R.id.iv_banner) {
            // Reaching this needs banner to be set. iv_banner is visible only when showStudyStatus
            // found exactly one poster, and that poster is what banner holds then. The event is
            // logged even when href is empty.
            if (!TextUtils.isEmpty(banner.getHref())) {
                LiveRoomHelper.buildPostcard("/weldemex/webview")
                        .withString("url", banner.getHref())
                        .navigation(attachedActivity);
            }
            UploadEventUtils.uploadEvent("banner", "banner_name", banner.getAlt());

        } else if (id_ == R.id.iv_news_more || id_ == R.id.tv_news_more) {
            LiveRoomHelper.buildPostcard("/weldemex/news_list").navigation(attachedActivity);

            // 公开课列表页
        } else if (id_ == R.id.ic_txt_live_course || id_ == R.id.ll_livecourse_more) {
            LiveRoomHelper.buildPostcard("/weldemex/live_course_list").navigation(attachedActivity);
            UploadEventUtils.uploadEvent("public_course", "button_click", "导航栏公开课");
            // 优题库
        } else if (id_ == R.id.ic_txt_free_topic || id_ == R.id.ll_freetopic_more) {
            LiveRoomHelper.buildPostcard("/weldemex/free_topic/main").navigation(attachedActivity);
            UploadEventUtils.uploadEvent("free_topic", "button_click", "导航栏优题库");

            // 视频课
        } else if (id_ == R.id.ic_txt_free_course || id_ == R.id.ll_freecourse_more) {
            LiveRoomHelper.buildPostcard("/weldemex/free_course_list").navigation(attachedActivity);
            UploadEventUtils.uploadEvent("video_course", "button_click", "导航栏视频课");

            // 热销班
        } else if (id_ == R.id.ic_txt_hot_class || id_ == R.id.ll_hotclass_more) {
            LiveRoomHelper.buildPostcard("/weldemex/hot_class_list").navigation(attachedActivity);
            UploadEventUtils.uploadEvent("hot_class", "button_click", "导航栏热销班");

        } else if (id_ == R.id.iv_sort_bg) {
            sortBgIcon.setVisibility(View.GONE);
            DataStoreUtils.getInstance().putBoolean("splash_sort_bg", true);
        } else if (id_ == R.id.tv_title_news) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = attachedActivity;
            builder.build().openCustomerService();
            advisoryIcon.setImageResource(R.mipmap.icon_home_toolbar_advisory_null);
            newsContainer.setVisibility(View.GONE);
            UploadEventUtils.uploadEvent("advisory", "advisory_type", "首页消息");
        } else if (id_ == R.id.iv_news_icon) {
            newsContainer.setVisibility(View.GONE);
        } else if (id_ == R.id.iv_checkout_home) {
            // Asks for the checkout screen by posting message code 64 on the default EventBus.
            LiveRoomHelper.postMessageEvent(64, EventBus.getDefault());
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false for a missing key, so passing arguments without
            // "showToolbar" hides the toolbar.
            showToolbar = arguments.getBoolean("showToolbar");
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            case 1003:
                resetScrollPosition();
                refreshLayout.autoRefresh();

                toolbarTitleText.setText(DataStoreUtils.getInstance().getString("sort_name", ""));
                sortBgIcon.setVisibility(View.GONE);
                DataStoreUtils.getInstance().putBoolean("splash_sort_bg", true);
                break;
            case 20:
            case 21:
                resetScrollPosition();
                refreshLayout.autoRefresh();
                if (UserManagerKT.getUser().isHasMba()) {
                    checkoutIcon.setVisibility(View.VISIBLE);
                } else {
                    checkoutIcon.setVisibility(View.GONE);
                }
                break;
            case 22:
                loadUserRecommend();
                break;
            case 23:
                presenter.loadFreeTopic(sortId);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the stored category, sets the title and fires every section request. The requests are
     * independent, and each one reports back through its own callback in whatever order the
     * responses arrive.
     */
    public final void loadHomeData() {

        sortId = DataStoreUtils.getInstance().getString("sort_id", "");
        titleText.setText(DataStoreUtils.getInstance().getString("sort_name", ""));
        presenter.loadBanner(sortId);

        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", sortId);
        params.put("pageIndex", "1");
        // The news request asks for page 1 with 3 items; those are the headlines the marquee
        // rotates through.
        params.put("pageSize", "3");
        presenter.loadNews(params);
        loadUserRecommend();
        presenter.loadFreeTopic(sortId);
        presenter.loadFreeCourse(sortId);
        presenter.loadHotClass(sortId);
    }

    /**
     * Recommended live courses are requested per category and per device, using the push token as
     * userKey.
     */
    public final void loadUserRecommend() {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", sortId);
        params.put("userKey", UmPushDelegate.getToken());
        presenter.loadLiveCourse(params);
    }

    @Override
    public final void showEnterResult(BaseEntity baseEntity) {
        if (baseEntity.getData() != null) {
            ToastUtil.showToast(0, getString(R.string.reserve_success));
            loadUserRecommend();
        }
    }

    @Override
    public final void showErrorMessage(String message) {
        ToastUtil.showToast(0, message);
    }

    @Override
    public final void showMessage(String type) {
        if (!type.equals("live_url")) {
            return;
        }
        loadDialog.show();
    }

    @Override
    public final void showError(String type) {
        switch (type) {
            case "free_topic":
                tabLoaded[3] = true;
                break;
            case "live_course":
                tabLoaded[2] = true;
                break;
            case "hot_class":
                tabLoaded[5] = true;
                break;
            case "free_course":
                tabLoaded[4] = true;
                break;
            case "news":
                tabLoaded[1] = true;
                break;
            case "banner":
                tabLoaded[0] = true;
                break;
            case "live_url":
                loadDialog.dismiss();
                break;
            case "mode_info":
                loadDialog.dismiss();
                break;
            case "applets_code":
                clickCount++;
                if (clickCount == 2) {
                    loadDialog.dismiss();
                    handleNotSignedIn();
                }
                break;

            case "live_course_dtl":
                clickCount++;
                if (clickCount == 2) {
                    loadDialog.dismiss();
                    handleNotSignedIn();
                }
                break;
        }
        // hasError is true when any flag is still unset. Both branches finish the refresh, and the
        // flags are cleared only once all six are set. For example, after banner and news failures
        // only indices 0 and 1 are set, and they carry into the next refresh.
        boolean hasError = false;
        for (boolean isTabLoaded : tabLoaded) {
            if (!isTabLoaded) {
                hasError = true;
                break;
            }
        }
        if (hasError) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishRefresh();
            for (int i = 0; i < tabLoaded.length; i++) {
                tabLoaded[i] = false;
            }
        }

    }

    public final void handleNotSignedIn() {
        UserManagerKT.getUser();
        if (TextUtils.isEmpty(UserManagerKT.getUser().getNickname())) {
            getResources().getString(com.ralronex.baselib.R.string.app_name);
        }
        shareDialog.shareType = 2;
        throw null;
    }

    /**
     * Gives the free-topic grid its column offsets from the adapter position alone; only the left
     * edge is changed.
     */
    public class MyGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount = 2;
        public final int spacing = 40;

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With spanCount 2 and spacing 40, position 0 gives column 0 and left 0, while
            // position 3 gives column 1 and left -40, pulling each right-column cell 40px to the
            // left.
            int gridPosition = parent.getChildAdapterPosition(view) % spanCount;
            // 调整左间距
            outRect.left = -spacing * gridPosition;
        }
    }

    /**
     * Returns the outer scroll view to the top and the horizontal live course row to its first
     * item; it runs on init, on refresh and for events 1003, 20 and 21.
     */
    public final void resetScrollPosition() {
        scrollView.fullScroll(View.FOCUS_UP); // 滚动到顶部
        liveCourseList.scrollToPosition(0); // 滚动到列表的第一项
    }

    @Override
    public final void showLiveInfo(BaseEntity baseEntity) {
        if (((NewsBean) baseEntity.getData()).getArticles() != null && ((NewsBean) baseEntity.getData()).getArticles().size() > 0) {
            newsEntity = baseEntity;
            newsLayout.setVisibility(View.VISIBLE);
            List<String> noticeList = new ArrayList<>();
            for (NewsBean newsBean : ((NewsBean) baseEntity.getData()).getArticles()) {
                noticeList.add(newsBean.getTitle());
            }
            int inAnimResId = marqueeView.inAnimResId;
            int outAnimResId = marqueeView.outAnimResId;
            if (noticeList.size() == 0) {
                return;
            }
            marqueeView.setNotices(noticeList);
            marqueeView.startWithAnim(inAnimResId, outAnimResId);
        } else {
            newsLayout.setVisibility(View.GONE);
            marqueeView.stopFlipping();
            marqueeView.removeAllViews();
            marqueeView.notices.clear();
        }

    }

    @Override
    public final void showReplayInfo(BaseEntity baseEntity) {

        // Without a remembered topic there is nothing to route to, so the response is dropped.
        if (selectedFreeTopic == null) {
            return;
        }
        // Routes by the selected topic's exam result. With no result or status "none", isDescOpen
        // 1 opens the catalog, and any other value starts a fresh paper with do_type 1. "finished"
        // opens the report, and any other status resumes the paper with do_type 2 using the result
        // id.
        int isDescOpen = ((FreeTopicModeBean) baseEntity.getData()).getIsDescOpen();
        if (selectedFreeTopic.getExamResult() == null || "none".equals(selectedFreeTopic.getExamResult().getStatus())) {
            if (isDescOpen == 1) {
                LiveRoomHelper.buildPostcard("/weldemex/free_topic/catalog")
                        .withInt("examId", selectedFreeTopic.getId())
                        .navigation(attachedActivity);
            } else {
                LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                        .withInt("examId", selectedFreeTopic.getId())
                        .withInt("isOpenBook", 1)
                        .withInt("isDescOpen", isDescOpen)
                        .withInt("do_type", 1)
                        .navigation(attachedActivity);
            }
        } else if ("finished".equals(selectedFreeTopic.getExamResult().getStatus())) {
            LiveRoomHelper.buildPostcard("/weldemex/free_topic/report")
                    .withInt("examResultId", selectedFreeTopic.getExamResult().getId())
                    .withInt("isDescOpen", isDescOpen)
                    .navigation(attachedActivity);
        } else {
            LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                    .withInt("examResultId", selectedFreeTopic.getExamResult().getId())
                    .withInt("isDescOpen", isDescOpen)
                    .withInt("do_type", 2)
                    .navigation(attachedActivity);
        }
    }

    @Override
    public final void showHomeworkInfo(BaseEntity baseEntity) {
        if (baseEntity.getData() != null) {
            if (((FreeTopicHomeBean) baseEntity.getData()).getExams().size() == 0) {
                freeTopicContainer.setVisibility(View.GONE);
            } else {
                freeTopicContainer.setVisibility(View.VISIBLE);
                if (((FreeTopicHomeBean) baseEntity.getData()).getExams().size() > 4) {
                    List<FreeTopicHomeBean> subList = ((FreeTopicHomeBean) baseEntity.getData()).getExams().subList(0, 4);
                    freeTopicAdapter.setNewData(subList);
                } else {
                    freeTopicAdapter.setNewData(((FreeTopicHomeBean) baseEntity.getData()).getExams());
                }
            }
        }
    }

    @Override
    public final void showClassInfo(BaseEntity baseEntity) {
        if (baseEntity.getData() != null) {
            if (((LiveCourseBean) baseEntity.getData()).getOpenCourses().size() == 0) {
                liveCourseContainer.setVisibility(View.GONE);
            } else {
                liveCourseContainer.setVisibility(View.VISIBLE);
                publicCourseAdapter.setNewData(((LiveCourseBean) baseEntity.getData()).getOpenCourses());
            }
        }
    }

    @Override
    public final void showWatchRecord(BaseEntity baseEntity) {
        if (baseEntity.getData() != null) {
            if (((FreeCourseBean) baseEntity.getData()).getFreeCourses().size() == 0) {
                freeCourseContainer.setVisibility(View.GONE);
            } else {
                freeCourseContainer.setVisibility(View.VISIBLE);
                freeCourseAdapter.setNewData(((FreeCourseBean) baseEntity.getData()).getFreeCourses());
            }
        }
    }

    @Override
    public final void showCourseList(BaseEntity baseEntity) {
        if (baseEntity.getData() != null) {
            if (((ClassInfoBean) baseEntity.getData()).getClassrooms().size() == 0) {
                hotClassContainer.setVisibility(View.GONE);
            } else {
                hotClassContainer.setVisibility(View.VISIBLE);
                hotClassAdapter.setNewData(((ClassInfoBean) baseEntity.getData()).getClassrooms());
            }
        }
    }

    /**
     * Reloads every section, scrolls back to the top and, only for signed-in users, also calls
     * presenter.checkUser.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public final void onRefresh(RefreshLayout refreshLayout) {
            loadHomeData();
            resetScrollPosition();
            if (UserManagerKT.hasAccessToken()) {
                presenter.checkUser();
            }
        }
    };

    @Override
    public final void showStudyStatus(BaseEntity baseEntity) {
        if (((BannerBean) baseEntity.getData()).getPosters() == null || ((BannerBean) baseEntity.getData()).getPosters().size() == 0) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            if (((BannerBean) baseEntity.getData()).getPosters().size() == 1) {
                bannerImage.setVisibility(View.VISIBLE);
                bannerPager.setVisibility(View.GONE);
                banner = (BannerBean) ((BannerBean) baseEntity.getData()).getPosters().get(0);
                ShowImageUtils.loadRoundedUrlImage(hostActivity, bannerImage, banner.getSrc(), R.color.es_bg, CommonUtil.dpToPx(hostActivity, 8));
            } else {
                banner = ((BannerBean) baseEntity.getData());
                bannerImage.setVisibility(View.GONE);
                bannerPager.setVisibility(View.VISIBLE);
                bannerPager.setData(((BannerBean) baseEntity.getData()).getPosters(), bannerListener);
            }
        }
    }


    public final ShareDialog.ShareCallBack shareCallback = new ShareDialog.ShareCallBack() {
        @Override
        public final void onWeixinShare() {
            shareDialog.dismiss();
            if (TextUtils.isEmpty(UserManagerKT.getUser().getNickname())) {
                getResources().getString(com.ralronex.baselib.R.string.app_name);
            }
            throw null;
        }

        @Override
        public final void onCircleShare(Bitmap bmp) {
            // A null bitmap leaves the dialog open and shows the picture-generation toast;
            // otherwise the dialog closes and the image is shared to WeChat Moments.
            if (bmp == null) {
                ToastUtil.showToast(0, getString(R.string.picture_generation));
            } else {
                shareDialog.dismiss();
                ShareUtil.shareImage(attachedActivity, bmp, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }
    };

    @Override
    public final void showUserCheck(CheckUserBean user) {
        // A null check result leaves the stored user and the icon unchanged.
        if (user == null) {
            return;
        }
        // Rebuilds the stored user with every field copied from the current one except hasMba,
        // which comes from the check result. The checkout icon is then updated to match.
        UserKT current = UserManagerKT.getUser();
        UserManagerKT.updateUser(current.copy(current.getUserId(), current.getNickname(), current.getMobile(),
                current.getEncryptMobile(), current.getAvatar(), current.getToken(), current.getRegTimeStr(), user.getHasMba()));
        if (UserManagerKT.getUser().isHasMba()) {
            checkoutIcon.setVisibility(View.VISIBLE);
        } else {
            checkoutIcon.setVisibility(View.GONE);
        }
    }
}
