/*
 * Shows the learning tab. Depending on login state and whether the user has classrooms, it shows a
 * no-login panel, a no-classroom panel or a refreshable page with today's live lessons above a
 * two-page pager. LearnPresenter loads data and calls back into the LearnContract view methods,
 * which switch panels and fill the list. A tap on a live item goes through a class-info check, an
 * expiry check and an agreement check before handleItemClick opens a classroom, courseware,
 * homework or the lesson. The fields liveBean and clickView carry the tapped item between these
 * calls.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.util.RoutePathConstant;
import com.weldemex.commonlib.view.ESAutoHeightViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.main.adapter.TabPagerAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LiveRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnPresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.MyClassPresenter;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.MyCoursePresenter;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.homework.util.HomeworkLauncher;
import com.weldemex.live.models.LessonParam;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.CommonEventModel;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.wechat.WechatHelper;
import com.ralronex.common.widget.ESIconText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Several view callbacks read fields set elsewhere: liveBean and clickView from the item listener,
 * classInfoBaseEntity from showRecord, and loadDialog from onCreate.
 */
public class MainLearnFragment extends BaseToolbarFragment<LearnPresenter> implements View.OnClickListener, LearnContract.ILearnView {
    public RecyclerView rvTodayLive;
    public LinearLayout llTodayLive;
    public TextView tvSignin;
    public ESIconText iconTimetable;
    public ESIconText iconHistory;
    public ESIconText iconDownload;
    public ESIconText iconService;
    public LinearLayout llNoLogin;
    public ScrollView scrollNoClassroom;
    public EmptyLayout emptyLayout;
    public SmartRefreshLayout smartLayout;
    public RadioGroup rgList;
    public RadioButton rbMyClass;
    public RadioButton rbMyCourse;
    public ESAutoHeightViewPager vpContent;
    public TextView tvAdvisory1;
    public TextView tvAdvisory2;
    public View caseLibraryIv;

    public TabPagerAdapter tabPagerAdapter;
    public String[] titles;
    public LiveRecyAdapter liveRecyAdapter;
    /**
     * Index 0 holds the class page and index 1 the course page, matching the order of titles and
     * the pager indexes used by the radio group.
     */
    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    public LoadDialog loadDialog = null;
    public LiveBean liveBean;
    public View clickView;
    /**
     * Last class-info response passed to showRecord; null until then, and updateVisibility and
     * onHiddenChanged use that null to mean nothing is cached yet.
     */
    public BaseEntity<ClassInfoBean> classInfoBaseEntity;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main_learn, container, false);
    }

    @Override
    public final void onViewInflated() {
        // This uses vpContent, rgList, smartLayout and liveRecyAdapter, all set in initView, so
        // initView must run before this method or these calls throw NullPointerException.
        titles = new String[]{getString(R.string.my_class),getString(R.string.improved_myself)};
        LiveTimetableMyClassFragment classFragment = new LiveTimetableMyClassFragment();
        // Both child pages get the same pager, and the course page is told it sits at index 1.
        classFragment.viewPager = vpContent;
        LiveTimetableMyCourseFragment courseFragment = new LiveTimetableMyCourseFragment();
        courseFragment.viewPager = vpContent;
        courseFragment.position = 1;
        fragmentList.add(classFragment);
        fragmentList.add(courseFragment);
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        vpContent.setAdapter(tabPagerAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resize the pager to the stored page height
                vpContent.currentItem = position;
                // Only resizes when the pager already holds a view for this page. The cast assumes
                // the pager's parent is a LinearLayout; with any other parent it throws
                // ClassCastException.
                if (vpContent.pageViews.size() > position) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpContent.getLayoutParams();
                    if (layoutParams == null) {
                        // No params yet, so full width and the stored page height are used.
                        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vpContent.currentHeight);
                    } else {
                        layoutParams.height = vpContent.currentHeight;
                    }
                    vpContent.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the class button selects page 1, so the group should hold only
                // these two buttons. The chosen button is shown in bold.
                if (checkedId == R.id.rb_myclass) {
                    vpContent.setCurrentItem(0);
                    rbMyClass.setTypeface(Typeface.DEFAULT_BOLD);
                    rbMyCourse.setTypeface(Typeface.DEFAULT);
                } else {
                    vpContent.setCurrentItem(1);
                    rbMyClass.setTypeface(Typeface.DEFAULT);
                    rbMyCourse.setTypeface(Typeface.DEFAULT_BOLD);
                }
                CdpAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // The listener set here stops the refresh indicator at once and does not wait for the
        // reloads, which run in the background.
        smartLayout.d1 = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartLayout.finishRefresh();
                loadLiveListWithTimestamp();
                presenter.loadMyClass();
                refreshChildPresenters();
            }
        };
        liveRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both fields stay set after this call, because handleItemClick later reads them
                // to decide what the tap does.
                liveBean = (LiveBean) adapter.getItem(position);
                clickView = view;
                if (null == liveBean) {
                    return;
                }
                if (null != loadDialog) {
                    loadDialog.show();
                }
                // The loading dialog opened above is closed in showLearnList or hideLoading.
                presenter.loadClassInfo(liveBean.getClassroomId());
            }
        });

        // The observer is tied to this fragment's lifecycle. Each non-null lesson parameter opens
        // that lesson at once, with the classroom id used both as the string classroomId and as
        // the int courseId.
        CommonEventModel.INSTANCE.events.observe(this, new Observer<LessonParam>() {
            @Override
            public void onChanged(LessonParam lessonStartParam) {
                if (lessonStartParam != null) {
                    int classroomId = lessonStartParam.getClassRoomId();
                    LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
                    builder.context = attachedActivity;
                    builder.classroomId = String.valueOf(classroomId);
                    builder.isPublicCourse = "2";
                    builder.lessonId = lessonStartParam.getLessonId();
                    builder.courseId = classroomId;
                    builder.classroomName = lessonStartParam.getTitle();
                    builder.build().loadLesson();
                }
            }
        });
    }

    @Override
    public final LearnPresenter createPresenter() {
        return new LearnPresenter(this);
    }

    @Override
    public final void initView(View view) {
        // Pads the top bar by the status bar inset so it is not drawn under the status bar.
        StatusBarUtilKt.applyStatusBarInset(requireContext(),view.findViewById(R.id.top_bar));

        caseLibraryIv = view.findViewById(R.id.caseLibraryIv);
        llNoLogin = view.findViewById(R.id.ll_no_login);
        scrollNoClassroom = view.findViewById(R.id.scroll_no_classroom);
        smartLayout = view.findViewById(R.id.smart_layout);
        tvSignin = view.findViewById(R.id.tv_signin);
        llTodayLive = view.findViewById(R.id.ll_today_live);
        rvTodayLive = view.findViewById(R.id.rv_today_live);
        iconTimetable = view.findViewById(R.id.icon_timetable);
        iconHistory = view.findViewById(R.id.icon_history);
        iconDownload = view.findViewById(R.id.icon_download);
        iconService = view.findViewById(R.id.icon_service);
        emptyLayout = view.findViewById(R.id.empty_layout);
        tvAdvisory1 = view.findViewById(R.id.tv_advisory_1);
        tvAdvisory2 = view.findViewById(R.id.tv_advisory_2);
        rgList = view.findViewById(R.id.rg_list);
        rbMyClass = view.findViewById(R.id.rb_myclass);
        rbMyCourse = view.findViewById(R.id.rb_mycourse);
        vpContent = view.findViewById(R.id.vp_content);
        caseLibraryIv.setOnClickListener(this);
        tvSignin.setOnClickListener(this);
        iconTimetable.setOnClickListener(this);
        iconHistory.setOnClickListener(this);
        iconDownload.setOnClickListener(this);
        iconService.setOnClickListener(this);
        tvAdvisory1.setOnClickListener(this);
        tvAdvisory2.setOnClickListener(this);
        // Pull-to-refresh stays on and load-more is off, so the list never pages.
        smartLayout.I0 = true;
        smartLayout.setEnableLoadMore(false);
        rvTodayLive.setLayoutManager(new LinearLayoutManager(hostActivity));
        rvTodayLive.addItemDecoration(new LinearSpacingDivider(hostActivity, CommonUtil.dpToPx(hostActivity, 12),
                getResources().getColor(R.color.white)));
        // The adapter is created here rather than in onViewInflated, which attaches its item-child
        // listener.
        liveRecyAdapter = new LiveRecyAdapter(R.layout.item_live, 1);
        rvTodayLive.setAdapter(liveRecyAdapter);

        // Logged-in users start both loads at once. Logged-out users only see the no-login panel,
        // and nothing is requested.
        if (UserManagerKT.hasAccessToken()) {
            presenter.loadMyClass();
            loadLiveListWithTimestamp();
        } else {
            llNoLogin.setVisibility(View.VISIBLE);
            scrollNoClassroom.setVisibility(View.GONE);
            smartLayout.setVisibility(View.GONE);
            emptyLayout.hideLayout();
        }
    }

    public final void loadLiveListWithTimestamp() {
        HashMap<String, String> options = new HashMap<>();
        // Current time in whole seconds, since integer division drops the milliseconds: 5,999 ms
        // gives 5, sent as the string "5". The parse and valueOf round trip leaves the value
        // unchanged.
        options.put("timestamp", "" + Long.parseLong(String.valueOf(new Date().getTime() / 1000)));
        presenter.loadLiveList(options);
    }

    @Override
    public final void showLearnList(BaseEntity<ClassInfoBean> lessonDetailBean) {
        if (null != loadDialog) {
            loadDialog.dismiss();
        }
        ClassInfoBean isJoin = lessonDetailBean.getData();
        // An effective-day count of zero or less blocks the tap with a toast. An empty value skips
        // the check, and a non-numeric value makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(isJoin.getEffectiveDay()) && Integer.valueOf(isJoin.getEffectiveDay()) <= 0) {
            ToastUtil.showToast(0, "班级已过期");
            return;
        }

        // A true result ends the tap here, so handleItemClick runs only when showAgreement returns
        // false.
        boolean siRead = AgreementDialog.showAgreement(getChildFragmentManager(), true, isJoin.getId(), isJoin.getIsReadClassroomProtocol(), isJoin.getIsReadInsuranceProtocol());
        if (siRead) {
            return;
        }
        handleItemClick();
    }

    @Override
    public final void showLessonFile(LessonFileBean lessonFileBean) {
        // Several files open the file-list screen for the tapped live lesson. Exactly one file
        // loads that file directly. A null or empty list only shows a toast. The first branch
        // reads liveBean, so a tap must have set it.
        if (null != lessonFileBean.getData() && lessonFileBean.getData().size() > 1) {
            LiveRoomHelper.buildPostcard("/weldemex/lesson/filelist").withInt("id", liveBean.getId()).withString("title", liveBean.getTitle()).navigation(attachedActivity);
        } else if (null != lessonFileBean.getData() && lessonFileBean.getData().size() > 0) {
            LessonFileBean bean = lessonFileBean.getData().get(0);
            // A null first element ends the call silently, with no toast.
            if (null == bean) {
                return;
            }
            presenter.loadLiveLessonFiles(bean.getCourseId(), bean.getId(), bean.getTitle());
        } else {
            ToastUtil.showToast(0, "课件为空");
        }
    }


    @Override
    public final void showMessage45(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(0, message);
        }
    }

    @Override
    public final void showError6(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(0, message);
        }
    }

    @Override
    public final void showLessonData(LinkedTreeMap res, String lessonId) {
        if (null == res) {
            return;
        }
        // A preview URL takes priority. Otherwise a resource list opens the slide screen with
        // lessonId as its title. A resource that is not an ArrayList does nothing, and only when
        // resource is absent is the error map's message shown.
        if (null != res.get("previewUrl")) {
            RoutePathConstant.openFilePreview(hostActivity, res, lessonId);
        } else {
            if (null != res.get("resource")) {
                if (res.get("resource") instanceof ArrayList) {
                    ArrayList reso = (ArrayList) res.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt").withString("title", lessonId).withStringArrayList("list", reso).navigation(hostActivity);
                }
            } else if (null != res.get("error")) {
                // Assumes the error value is itself a map; any other type throws
                // ClassCastException.
                LinkedTreeMap errorMap = (LinkedTreeMap) res.get("error");
                if (null != errorMap.get("message")) {
                    ToastUtil.showToast(0, errorMap.get("message").toString());
                }
            }
        }
    }

    @Override
    public final void showEmpty() {
        // The empty callback sends the user to the learn screen instead of showing an empty state
        // here.
        LiveRoomHelper.buildPostcard("/weldemex/learn/mylearn").navigation(attachedActivity);
    }

    @Override
    public final void showLoading() {
        if (null != loadDialog) {
            loadDialog.show();
        }
    }

    @Override
    public final void hideLoading() {
        if (null != loadDialog) {
            loadDialog.dismiss();
        }
        // Dismissing also replays the stored tap. Because liveBean is never cleared, each later
        // hideLoading repeats the action of the last tapped item.
        handleItemClick();
    }

    @Override
    public final void showContent() {
        // With a cached response that lists classrooms, showRecord has already chosen the panels,
        // so nothing changes. Otherwise the data layout is shown, since updateVisibility is called
        // with true.
        if (null != classInfoBaseEntity && classInfoBaseEntity.getData().getClassrooms().size() > 0) {
            return;
        }
        updateVisibility(true);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.tv_signin) {
            LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(attachedActivity);
        } else if (v.getId() == R.id.icon_timetable) {
            LiveRoomHelper.buildPostcard("/weldemex/learn/timetable").navigation(attachedActivity);
        } else if (v.getId() == R.id.icon_history) {
            LiveRoomHelper.buildPostcard("/weldemex/learn/learnhistory").navigation(attachedActivity);
        } else if (v.getId() == R.id.icon_download) {
            LiveRoomHelper.buildPostcard("/weldemex/mine/mydownload").navigation(attachedActivity);
        } else if (v.getId() == R.id.icon_service) {
            // The service icon and both advisory texts share one action, the customer-service
            // screen.
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = hostActivity;
            builder.build().openCustomerService();
        } else if (v.getId() == R.id.tv_advisory_1) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = hostActivity;
            builder.build().openCustomerService();
        } else if (v.getId() == R.id.tv_advisory_2) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = hostActivity;
            builder.build().openCustomerService();
        } else if (v.getId() == R.id.caseLibraryIv){
            // The access token is added to the mini-program page path as a token query, for
            // example "pages/index/index?token=abc" for the token "abc".
            var token =  UserManagerKT.getAccessToken();
            var params = "?token=".concat(token);
            WechatHelper.getInstance().launchMiniProgram(requireContext(),"YOUR_MINI_PROGRAM_ID", "pages/index/index"+params,true);
        }
        // Every click is tracked after its action, including clicks that match no id.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created before the views exist, and each use checks for null.
        loadDialog = LoadDialog.create(getContext());
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab is shown again. The class list is loaded only if nothing is
        // cached, but today's live list and both child pages always reload.
        if (!hidden) {
            // Moves focus to the today-live section whenever the tab reappears.
            llTodayLive.setFocusable(true);
            llTodayLive.setFocusableInTouchMode(true);
            llTodayLive.requestFocus();
            if (UserManagerKT.hasAccessToken()) {
                if (classInfoBaseEntity == null) {
                    presenter.loadMyClass();
                }
                loadLiveListWithTimestamp();
                refreshChildPresenters();
            } else {
                emptyLayout.hideLayout();
            }
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Code 20 reloads the same three sources as a pull refresh. Code 21 switches to the
        // no-data panels. Code 32 starts the refresh animation, which fires the refresh listener.
        // Any other code is ignored.
        switch (messageEvent.code) {
            case 20:
                presenter.loadMyClass();
                loadLiveListWithTimestamp();
                refreshChildPresenters();
                break;
            case 21:
                updateVisibility(false);
                break;
            case 32:
                smartLayout.autoRefresh();
                break;
        }
    }

    public final void refreshChildPresenters() {
        // Any fragment that is not the class page is cast to the course page, so the adapter must
        // hold only these two types. A child whose presenter is still null is skipped.
        for (int i = 0; i < tabPagerAdapter.fragments.size(); i++) {
            Fragment fragment = tabPagerAdapter.getItem(i);
            if (fragment instanceof LiveTimetableMyClassFragment) {
                MyClassPresenter myClassPresenter = (MyClassPresenter) ((LiveTimetableMyClassFragment) fragment).presenter;
                if (null != myClassPresenter) {
                    myClassPresenter.loadMyClasses();
                }
            } else {
                MyCoursePresenter myCoursePresenter = (MyCoursePresenter) ((LiveTimetableMyCourseFragment) fragment).presenter;
                if (null != myCoursePresenter) {
                    myCoursePresenter.loadMyCourses();
                }
            }
        }
    }

    @Override
    public final void showRecord(BaseEntity<ClassInfoBean> sign) {
        // The response is cached first, because updateVisibility reads its isGive and case-library
        // flags.
        classInfoBaseEntity = sign;
        updateVisibility(sign.getData().getClassrooms().size() > 0);
    }

    @Override
    public final void showError(String type) {
        // Type "livelist" only stops the refresh indicator and type "myclass" only hides the empty
        // layout. Other types are ignored, and a null type throws NullPointerException.
        if (type.equals("livelist")) {
            smartLayout.finishRefresh();
        } else if (type.equals("myclass")) {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showRetry() {
        llTodayLive.setVisibility(View.GONE);
    }
    /**
     * Picks one of three states. Logged out shows only the no-login panel and hides the
     * case-library icon, then returns. Logged in with data shows the refresh layout. Logged in
     * without data shows the no-classroom panel. In both logged-in states the case-library icon
     * appears only when the cached response has the flag set to 1.
     */
    public final void updateVisibility(boolean isData) {
        if (!UserManagerKT.hasAccessToken()) {
            llNoLogin.setVisibility(View.VISIBLE);
            scrollNoClassroom.setVisibility(View.GONE);
            smartLayout.setVisibility(View.GONE);
            caseLibraryIv.setVisibility(View.GONE);
            return;
        } else if (isData) {
            llNoLogin.setVisibility(View.GONE);
            scrollNoClassroom.setVisibility(View.GONE);
            smartLayout.setVisibility(View.VISIBLE);
            // The course tab is shown only when the cached isGive flag is 1. It is left unchanged
            // in the no-data state.
            if (null != classInfoBaseEntity && classInfoBaseEntity.getData().getIsGive() == 1) {
                rbMyCourse.setVisibility(View.VISIBLE);
            } else {
                rbMyCourse.setVisibility(View.GONE);
            }
        } else {
            llNoLogin.setVisibility(View.GONE);
            scrollNoClassroom.setVisibility(View.VISIBLE);
            smartLayout.setVisibility(View.GONE);
        }
        if(classInfoBaseEntity!=null && classInfoBaseEntity.getData().getIsAnliLibrary()==1){
            caseLibraryIv.setVisibility(View.VISIBLE);
        }else{
            caseLibraryIv.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showSummary(BaseEntity<LiveBean> todayLiveList) {
        // An empty task list hides the whole section and leaves the adapter's old items in place,
        // hidden.
        if (todayLiveList.getData().getTasks().size() > 0) {
            llTodayLive.setVisibility(View.VISIBLE);
            liveRecyAdapter.setNewData(todayLiveList.getData().getTasks());
        } else {
            llTodayLive.setVisibility(View.GONE);
        }
    }

    public final void handleItemClick() {
        // Does nothing until an item has been tapped. Once liveBean is set, clickView is set too,
        // since the item listener assigns both together.
        if (null == liveBean) {
            return;
        }
        int clickId = clickView.getId();
        // The tapped child's id picks the action. An id not listed here does nothing.
        if (clickId == R.id.ll_class_name) {
            LiveRoomHelper.buildPostcard("/weldemex/classroom/detail/new").withInt("id", liveBean.getClassroomId()).navigation(attachedActivity);
        } else if (clickId == R.id.tv_open_1) {
            presenter.loadLessonFile(liveBean.getId());
        } else if (clickId == R.id.tv_open_2) {
            // This button's action depends on its current text: when it reads the show-document
            // string it loads courseware, otherwise it fetches homework for the lesson.
            if (((TextView) clickView).getText().toString().equals(getResources().getString(R.string.show_document))) {
                presenter.loadLessonFile(liveBean.getId());
            } else {
                HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                builder.activity = hostActivity;
                builder.lessonId = liveBean.getId();
                builder.build().fetchHomework();
            }
        } else if (clickId == R.id.tv_open) {
            // Opens the live lesson, using the classroom id both as the string classroomId and as
            // the int courseId, as the event observer does.
            LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
            builder.context = attachedActivity;
            builder.classroomId = String.valueOf(liveBean.getClassroomId());
            builder.isPublicCourse = "2";
            builder.lessonId = liveBean.getId();
            liveBean.getClassroomPicture();
            builder.courseId = liveBean.getClassroomId();
            builder.classroomName = liveBean.getClassroomTitle();
            builder.build().loadLesson();
        }
    }
}
