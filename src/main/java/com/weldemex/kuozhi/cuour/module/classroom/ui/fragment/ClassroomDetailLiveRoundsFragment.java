/*
 * Shows a classroom's live lessons as an expandable list of task groups, with a tab strip of turns
 * above it that filters the list by turn. Each load goes through loadRounds to the presenter.
 * showLessonStatus builds the tab strip once, swaps the adapter's groups and decides which group
 * to expand. Taps on a lesson row are routed by view id to homework, courseware, introduction or
 * lesson playback, and courseware results come back through showLessonFiles and showLessonInfo.
 * Bus messages trigger reloads, insurance-tip visibility and pre-study refreshes, and
 * updateMbaPreImage keeps the pre-study button in step with the stage fields.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.util.RoutePathConstant;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.ClassroomLiveListVideoDialog;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomLessonLiveRoundsAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomLessonPresenter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.cuour.view.magicindicator.CommonNavigatorNew;
import com.weldemex.kuozhi.homework.util.HomeworkLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import com.baijiayun.audio.LiveRoomHelper;
import util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Acts as the presenter's view and as the click listener for the history row, the close icon and
 * the pre-study button; lesson-row taps go through the adapter's own listener set in initView.
 */
public class ClassroomDetailLiveRoundsFragment extends BaseToolbarFragment<ClassroomLessonPresenter> implements View.OnClickListener ,ClassroomLessonContract.IClassLessonView{
    private MagicIndicator magicIndicator;
    private EmptyLayout emptyLayout;
    private ExpandableListView expandableListView;
    private LinearLayout historyLayout;
    private TextView courseNameText, moreText,tipsText;
    private ImageView bulbImage, mbaPreImage,closeImage;
    private LinearLayout insuranceLayout;
    /**
     * Read from the arguments and used as both the classroom id and the course id for every lesson
     * launch and request.
     */
    private int classroomId;
    private String isShowRenbaoTips;
    private String classTitle;
    /**
     * Seeded from the arguments and overwritten by showLessonDetail; together they choose the
     * pre-study button image and the web page opened when it is tapped.
     */
    private String allowShowReport,mbaPrestudyStatus,stage, mathUserDoPaperStatus, enUserDoPaperStatus;
    private ClassroomLessonLiveRoundsAdapter liveRoundsAdapter;
    /**
     * Replaced by the server's list on the first response that carries turns; the tab adapter
     * reads this field on every call, so it must match the tabs shown.
     */
    private ArrayList<ClassroomLessonBean.TurnDataBean> turns = new ArrayList();
    private String isReadInsuranceProtocol;
    private String currentTurnId = "";//上一次选中的turnId
    private String pendingTurnId;//待回调的选中的turnId
    private IntroductionDialog introductionDialog;
    /**
     * Groups of the expandable list; each response replaces this with a new list object, so the
     * adapter's reference has to be reset as well.
     */
    private ArrayList<ClassroomLessonBean> tasks = new ArrayList<>();
    /**
     * Last lesson tapped in the list; the collection dialog callbacks and showLessonFiles read it
     * later, after the tap handler has returned.
     */
    private ClassroomLessonBean currentLesson;
    private HashMap messageParams = new HashMap();
    private int pendingExpandIndex = -1;  // -1表示无待展开，>=0为待展开的分组索引
    private boolean userSelectedTurn = false; // 用户是否手动选择过标签
    /**
     * Guards the tab strip so it is built only from the first response that carries turns; later
     * filtered loads keep the same tabs.
     */
    private boolean turnsInitialized = false; // turns是否已初始化过


    @Override
   public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_classroom_detail_live_rounds, container, false);
    }

    @Override
    public void onViewInflated() {
        // The arguments bundle is assumed present; the first load passes turn "0", the same value
        // the tab click handler uses for all turns.
        classroomId = getArguments().getInt("classroomId");
        classTitle = getArguments().getString("classTitle");
        String classCover = getArguments().getString("classCover");
        isShowRenbaoTips = getArguments().getString("isShowRenbaoTips");
        allowShowReport = getArguments().getString("allowShowReport");
        mbaPrestudyStatus = getArguments().getString("mbaPrestudyStatus");
        stage = getArguments().getString("stage");
        mathUserDoPaperStatus = getArguments().getString("mathUserDoPaperStatus");
        enUserDoPaperStatus = getArguments().getString("enUserDoPaperStatus");
        loadRounds("0");
        // Applies the stage fields just read so the pre-study button is right before any server
        // refresh arrives.
        updateMbaPreImage();
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.study_duration_tips).setOnClickListener(new FragmentClickListener(this, 1));
        magicIndicator = view.findViewById(R.id.magic_indicator);
        emptyLayout = view.findViewById(R.id.empty_layout);
        expandableListView = view.findViewById(R.id.expand_live);
        historyLayout = view.findViewById(R.id.ll_history);
        courseNameText = view.findViewById(R.id.tv_course_name);
        moreText = view.findViewById(R.id.tv_more);
        bulbImage = view.findViewById(R.id.iv_bulb);
        tipsText = view.findViewById(R.id.tv_tips);
        closeImage = view.findViewById(R.id.iv_close);
        insuranceLayout = view.findViewById(R.id.ll_insurance);
        mbaPreImage = view.findViewById(R.id.bg_mba_pre);
        closeImage.setOnClickListener(this);
        courseNameText.setOnClickListener(this);
        moreText.setOnClickListener(this);
        mbaPreImage.setOnClickListener(this);
        // Removes the default arrow so only the adapter's group views show expand state.
        expandableListView.setGroupIndicator(null);
        liveRoundsAdapter = new ClassroomLessonLiveRoundsAdapter();
        liveRoundsAdapter.mActivity = hostActivity;
        // The adapter holds the same list object as tasks until showLessonStatus replaces both.
        liveRoundsAdapter.mGroups = tasks;
        expandableListView.setAdapter(liveRoundsAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps the list as an accordion: expanding group 2 of 5 collapses groups 0, 1, 3
                // and 4.
                int groupCount = liveRoundsAdapter.getGroupCount();//获取组的数量
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {//非当前展开的组则折叠
                        expandableListView.collapseGroup(i);//折叠组
                    }
                }
            }
        });
        liveRoundsAdapter.listener = new ClassroomLessonLiveRoundsAdapter.OnClickListener() {
            @Override
            public void onLessonClick(View view, ClassroomLessonBean classroomLessonBean) {
                // Stored first because the dialog callbacks below run later and read
                // currentLesson, not this parameter.
                currentLesson = classroomLessonBean;
                int id = view.getId();
                // Routes by the id of the tapped child view; a tap on any other id only updates
                // currentLesson.
                if (view.getId() == R.id.tv_homework) {
                    HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                    builder.activity = hostActivity;
                    builder.lessonId = classroomLessonBean.getId();
                    HomeworkLauncher launcher = builder.build();
                    launcher.fetchHomework();
                }else if(view.getId() == R.id.tv_courseware){
                    presenter.loadLessonDetail(classroomLessonBean.getId());
                }else if(view.getId() == R.id.tv_introduction){
                    // Summary type 1 opens the synopsis as a full web page titled as a mind map;
                    // any other type shows the same URL in a dialog.
                    if (classroomLessonBean.getSummary_type() == 1) {
                        // The URL replaces the placeholder "id" in the path, so lesson 57 gives
                        // the API base plus "/lesson/57/synopsis?platform=mobile"; replace changes
                        // every "id", and this template holds just one.
                        ARouter.getInstance()
                                .build("/weldemex/webview")
                                .withString("title", "思维导图")
                                .withString("url", AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(classroomLessonBean.getId())))
                                .navigation(attachedActivity);
                    } else {
                        // One dialog instance is created lazily and reused; its url is reset on
                        // each tap so it always shows the tapped lesson.
                        if (introductionDialog == null) {
                            introductionDialog = new IntroductionDialog();
                        }
                        introductionDialog.cancelableOnTouchOutside = false;
                        introductionDialog.url = AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(classroomLessonBean.getId()));
                        introductionDialog.showSafely(getFragmentManager());
                    }
                }else if (view.getId() == R.id.tv_study_type || id == R.id.ll_bg) {
                    // Lessons with a collection get a two-choice dialog, one choice launching the
                    // lesson and the other routing to the collection's media; others launch the
                    // lesson directly.
                    if(currentLesson.getHaveCollection()== 1){
                        ClassroomLiveListVideoDialog dialog = new ClassroomLiveListVideoDialog();
                        dialog.listener = new ClassroomLiveListVideoDialog.OnclickListener() {
                            @Override
                            public void onCenter1Click() {
                                LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
                                builder.context = attachedActivity;
                                builder.classroomId = String.valueOf(classroomId);
                                builder.lessonId = currentLesson.getId();
                                // isPublicCourse "2" and courseId set to classroomId are the
                                // values every lesson launch in this fragment uses.
                                builder.isPublicCourse = "2";
                                builder.courseId = classroomId;
                                builder.classroomName = classTitle;
                                LessonItemLauncher launcher = builder.build();
                                launcher.loadLesson();
                            }

                            @Override
                            public void onCenter2Click() {
                                // Passes the collection's media id and id, the lesson id as a
                                // string and the classroom id as an int.
                                LiveRoomHelper.buildPostcard("/weldemex/classroom/essenceVideo").withString("video_id", currentLesson.getCollection().getMediaId()).withString("collection_id",   currentLesson.getCollection().getId()).withString("lesson_id", currentLesson.getId() + "").withInt("classroomId", classroomId).navigation();
                                dialog.dismissAllowingStateLoss();
                            }
                        };
                        dialog.showSafely(getFragmentManager());
                    }else {
                        LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
                        builder.context = attachedActivity;
                        builder.classroomId = String.valueOf(classroomId);
                        builder.lessonId = currentLesson.getId();
                        builder.isPublicCourse = "2";
                        builder.courseId = classroomId;
                        builder.classroomName = classTitle;
                        LessonItemLauncher launcher = builder.build();
                        launcher.loadLesson();
                    }

                }
            }
        };
    }

    @Override
    public IPresenter createPresenter() {
        return new ClassroomLessonPresenter(this);
    }


    @Override
    public void showLessonVideoUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Only a non-empty url is shown, as a toast.
            ToastUtil.showToast(0, url);
        }
    }

    @Override
    public void showLessonInfo(LinkedTreeMap data, String mediaType) {
        // Checks keys in a fixed order: a previewUrl wins, then a resource list, then an error
        // message; a resource that is not an ArrayList does nothing.
        if(data!= null){
            if (data.get("previewUrl") != null) {
                RoutePathConstant.openFilePreview(hostActivity, data, mediaType);
            } else if (data.get("resource") != null) {
                if (data.get("resource") instanceof ArrayList) {
                    ArrayList imgArr = (ArrayList) data.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                            .withString("title", mediaType)
                            .withStringArrayList("list", imgArr)
                            .navigation(hostActivity);
                }
            }else if (data.get("error") != null) {
                // Assumes the error value is itself a map, as Gson produces for a JSON object.
                LinkedTreeMap errorMap = (LinkedTreeMap) data.get("error");
                if (errorMap.get("message") != null) {
                    ToastUtil.showToast(0, errorMap.get("message").toString());
                }
            }
        }
    }

    @Override
    public void showNoAccess() {
        // When the presenter reports no access, the user is sent to the learning page route
        // instead.
        LiveRoomHelper.buildPostcard("/weldemex/learn/mylearn").navigation(attachedActivity);
    }

    @Override
    public void showLessonDetail(BaseEntity baseEntity) {
        // The cast assumes the entity carries a ClassInfoBean; without a pre-study block the
        // stored stage fields and the button stay as they were.
        ClassInfoBean mData = (ClassInfoBean) baseEntity.getData();
        if (mData!=null && mData.getMbaPreStudy() != null) {
            allowShowReport = mData.getMbaPreStudy().getAllowShowReport();
            mbaPrestudyStatus = mData.getMbaPreStudy().getMbaPrestudyStatus();
            mathUserDoPaperStatus = mData.getMbaPreStudy().getMathUserDoPaperStatus();
            enUserDoPaperStatus = mData.getMbaPreStudy().getEnUserDoPaperStatus();
            stage = mData.getMbaPreStudy().getStage();
            updateMbaPreImage();
        }
    }

    @Override
    public void showLessonStatus(BaseEntity baseEntity) {
        // Shows the no-data state when the data is null, has no items, or the first item has no
        // tasks; only the first item is ever read.
        if (baseEntity.getData() == null || ((ClassroomLessonBean) baseEntity.getData()).getItems().size() <= 0 || ((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getTasks().size() <= 0) {
            // Returns early, so the tabs, the list and the history row keep their previous
            // content.
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }
        emptyLayout.hideLayout();
        // Turns are optional; when absent, the tab strip stays as it was and only the list is
        // refreshed.
        if (((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getTurns() != null && ((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getTurns().size() > 0) {
            if (!turnsInitialized) {
                // The reference is taken once; later responses with different turns do not rebuild
                // the tabs.
                turns = ((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getTurns();
                CommonNavigatorNew commonNavigator = new CommonNavigatorNew(attachedActivity);
                commonNavigator.setSkimOver(true);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int a() {
                        // Tab count follows the turns field as read at call time.
                        return turns.size();
                    }

                    @Override
                    public IPagerIndicator b(Context context) {
                        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                        // The indicator is a fixed 30dp line with 10dp rounded ends in the accent
                        // color.
                        linePagerIndicator.setRoundRadius(CommonUtil.dpToPx(attachedActivity, 10));
                        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        linePagerIndicator.setLineWidth(CommonUtil.dpToPx(context, 30.0f));
                        linePagerIndicator.setColors(getContext().getColor(R.color.color_0DD280));
                        return linePagerIndicator;
                    }

                    @Override
                    public IPagerTitleView c(Context context, int index) {
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                        // Inflated without a parent, then handed to the title view as its content.
                        View titleView = LayoutInflater.from(context).inflate(R.layout.adapter_live_rounds, null);
                        TextView title = titleView.findViewById(R.id.tv_rounds);
                        TextView timeText = titleView.findViewById(R.id.tv_time);
                        title.setText(turns.get(index).getName());
                        long beginTime = turns.get(index).getBeginTime();
                        long endTime = turns.get(index).getEndTime();
                        // The date range shows only if both timestamps are non-zero, as
                        // "(MM.dd-MM.dd)"; a zero begin or end leaves the time text blank.
                        timeText.setText((beginTime == 0 || endTime == 0) ? "" : "(" + DateTimeUtil.formatTimestamp("MM.dd", beginTime) + "-" + DateTimeUtil.formatTimestamp("MM.dd", endTime) + ")");
                        commonPagerTitleView.setContentView(titleView);
                        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void a(int index) {
                                // Selected style: a larger bold green name and a larger green
                                // time.
                                title.setTextSize(16f);
                                title.setTextColor(hostActivity.getResources().getColor(R.color.color_0DD280));
                                title.setTypeface(Typeface.DEFAULT_BOLD);
                                timeText.setTextSize(13f);
                                timeText.setTextColor(hostActivity.getResources().getColor(R.color.color_0DD280));
                            }

                            @Override
                            public void b(int index) {
                                // Unselected style: smaller regular grey text for both lines.
                                title.setTextSize(14f);
                                title.setTextColor(hostActivity.getResources().getColor(R.color.color_898D89));
                                title.setTypeface(Typeface.DEFAULT);
                                timeText.setTextSize(11f);
                                timeText.setTextColor(hostActivity.getResources().getColor(R.color.color_898D89));
                            }
                        });
                        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set before the load so the server's isSelected flag can no
                                // longer move the tab; it is only read during the one-time tab
                                // setup.
                                userSelectedTurn = true; // 标记用户手动选择
                                magicIndicator.b(index);
                                // Moves the indicator straight to the tapped tab with zero scroll
                                // offset.
                                magicIndicator.onPageScrolled(index, 0, 0);
                                if (turns.size() > 0) {
                                    // currentTurnId is set only from the server's selected turn
                                    // during setup, so tapping that tab reloads every turn ("0")
                                    // and tapping any other tab loads just that turn.
                                    if(currentTurnId.equals(turns.get(index).getId())){
                                        loadRounds("0");// 点击已选中的标签，重新加载全部数据
                                        pendingTurnId = "0"; // 0表示"全部"
                                    }else {
                                        loadRounds(turns.get(index).getId());// 点击未选中的标签，加载选中标签数据
                                        // Remembered so that message code 45 can repeat the same
                                        // load.
                                        pendingTurnId = turns.get(index).getId(); // 记录选中的turnId
                                    }
                                }
                                CdpAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        return commonPagerTitleView;
                    }
                });

                magicIndicator.setNavigator(commonNavigator);

                // 默认选中服务端标记的 turn（只在第一次初始化时执行）
                for (int i = 0; i < turns.size(); i++) {
                    // Applies the server's default only before any user tap; if several turns are
                    // flagged, the last one sets both currentTurnId and the tab position.
                    if (!userSelectedTurn && turns.get(i).isSelected()) {
                        currentTurnId = turns.get(i).getId(); // 记下当前选中的 turnId
                        magicIndicator.b(i);
                        magicIndicator.onPageScrolled(i, 0, 0);
                    }
                }
                turnsInitialized = true;
            }
        }
        // The adapter still holds the previous list object, so mGroups must be reassigned before
        // notifying.
        tasks = ((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getTasks();
        liveRoundsAdapter.mGroups = tasks;
        liveRoundsAdapter.notifyDataSetChanged();
        // 处理展开：有待展开索引则用待展开的，否则按服务端isSelected展开
        if (pendingExpandIndex == -1) {
            // With no pending index, each group the server flags isSelected is expanded; the
            // accordion listener then leaves only the last such group open.
            int groupCount = liveRoundsAdapter.getGroupCount();//获取组的数量
            for (int i = 0; i < groupCount; i++) {
                if (tasks.get(i).isSelected()) {
                    expandableListView.expandGroup(i);
                }
            }
        } else {
            // Expands the requested group instead of the server's choice.
            expandableListView.expandGroup(pendingExpandIndex);// 展开下拉菜单
            // Reset so a pending index applies to one response only.
            pendingExpandIndex = -1;
        }
        // The history row needs both a title and an id; getLastLesson is assumed non-null here.
        if (!TextUtils.isEmpty(((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getLastLesson().getTitle()) && !TextUtils.isEmpty(((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getLastLesson().getId())) {
            historyLayout.setVisibility(View.VISIBLE);
            courseNameText.setText(((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getLastLesson().getTitle());
            // The id string is parsed into an Integer tag, which onClick later unboxes as the
            // lesson id; a non-numeric id would throw NumberFormatException here.
            courseNameText.setTag(Integer.valueOf(((ClassroomLessonBean) ((ClassroomLessonBean) baseEntity.getData()).getItems().get(0)).getLastLesson().getId()));
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLessonTitle(String lessonTitle) {
        if (!TextUtils.isEmpty(lessonTitle)) {
            ToastUtil.showToast(0, lessonTitle);
        }
    }

    @Override
    public void showLessonFiles(LessonFileBean mLessonFileBean) {
        if (mLessonFileBean.getData() != null) {
            // More than one file opens the file list for currentLesson; exactly one is loaded
            // directly by its course id, id and title; none shows a toast.
            if (mLessonFileBean.getData().size() > 1) {
                LiveRoomHelper.buildPostcard("/weldemex/lesson/filelist")
                        .withInt("id", currentLesson.getId())
                        .withString("title", currentLesson.getTitle())
                        .navigation(attachedActivity);
            } else{
                if (mLessonFileBean.getData().size() > 0) {
                    LessonFileBean fileBean = mLessonFileBean.getData().get(0);
                    if (fileBean == null) {
                        return;
                    }
                    presenter.loadLessonFiles(fileBean.getCourseId(), fileBean.getId(), fileBean.getTitle());
                }else {
                    // Zero files: only a message is shown and nothing is loaded.
                    ToastUtil.showToast(0, "课件为空");
                }

            }
        }
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Hides all four parts of the insurance tip until a later message 44 shows them again.
            bulbImage.setVisibility(View.GONE);
            tipsText.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
            insuranceLayout.setVisibility(View.GONE);
        }else if(v.getId() == R.id.tv_course_name){
            LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
            builder.context = attachedActivity;
            builder.classroomId = String.valueOf(classroomId);
            // Relies on the tag set in showLessonStatus, which is only present when the history
            // row was shown.
            builder.lessonId = (int) courseNameText.getTag();
            builder.isPublicCourse = "2";
            builder.courseId = classroomId;
            builder.classroomName = classTitle;
            LessonItemLauncher launcher = builder.build();
            launcher.loadLesson();
        }else if(v.getId() == R.id.tv_more){
            // Opens learning history on page 0.
            LiveRoomHelper.buildPostcardWithInt(0, "/weldemex/learn/learnhistory", "page").navigation(attachedActivity);
        }else if(v.getId() == R.id.bg_mba_pre){
            String mUrl = "";
            String pattern = "";
            // With the report enabled ("1") the plan page always opens; otherwise the stage picks
            // the page, and an unknown stage leaves the pattern empty.
            if (!"1".equals(allowShowReport)) {
                switch (stage) {
                    case "test":
                        pattern = "goschoolTest.html?classroomId=%s&token=%s";
                        break;
                    case "plan":
                        pattern = "getPlan.html?classroomId=%s&token=%s";
                        break;
                    case "ability":
                        pattern = "abilityRead.html?classroomId=%s&token=%s";
                        break;
                }
            } else {
                // 1开启mba分析报告
                pattern = "getPlan.html?classroomId=%s&token=%s";
            }
            // Both placeholders are filled in order; classroom 12 gives
            // "getPlan.html?classroomId=12&token=" followed by the access token, resolved against
            // the lesson base URL.
            mUrl = AppServerConfig.buildLessonUrl(String.format(pattern, classroomId, UserManagerKT.getAccessToken()));
            LiveRoomHelper.buildPostcard("/weldemex/webview/mba_study")
                    .withString("url", mUrl)
                    .withInt("classRoomId", classroomId)
                    .navigation();
        }
        // Runs for every click, including ids that match no branch.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        // Code 42 is handled apart from the switch and always reloads all turns.
        if (message.code == 42) {
            loadRounds("0");
        }
        switch (message.code) {
            case 44:
                // A null payload keeps the previously stored tip flags.
                messageParams = (HashMap) message.data;
                if (messageParams != null) {
                    isShowRenbaoTips = (String) messageParams.get("isShowRenbaoTips");
                    isReadInsuranceProtocol = (String) messageParams.get("isReadInsuranceProtocol");
                }
                // The tip shows when the protocol is marked read or when isShowRenbaoTips is
                // anything but "0", null included; only an unread protocol together with "0" hides
                // it.
                if (("1").equals(isReadInsuranceProtocol)) {
                    tipsText.setVisibility(View.VISIBLE);
                    bulbImage.setVisibility(View.VISIBLE);
                    closeImage.setVisibility(View.VISIBLE);
                    insuranceLayout.setVisibility(View.VISIBLE);
                }else if (!("0").equals(isShowRenbaoTips)) {
                    tipsText.setVisibility(View.VISIBLE);
                    bulbImage.setVisibility(View.VISIBLE);
                    closeImage.setVisibility(View.VISIBLE);
                    insuranceLayout.setVisibility(View.VISIBLE);
                } else {
                    tipsText.setVisibility(View.GONE);
                    bulbImage.setVisibility(View.GONE);
                    closeImage.setVisibility(View.GONE);
                    insuranceLayout.setVisibility(View.GONE);
                }
                break;
            case 74:
                presenter.loadClassInfo(classroomId);
                break;
            case 45:
                // Null until the user has tapped a tab, so this message does nothing before then.
                if (pendingTurnId != null) {
                    loadRounds(pendingTurnId);
                }
                break;
            default:
                break;
        }
    }

    private void loadRounds(String turn_id) {
        // turnId "0" asks for every turn and any other value filters to one; each request is for
        // live lessons and sets isRequreTurn to "1".
        HashMap<String, String> queryMap = MapUtils.hashMapOf("type", "live", "isRequreTurn", "1");
        queryMap.put("turnId", turn_id);

        presenter.loadLiveLessons(classroomId,queryMap);
    }
    /**
     * Status "none" hides the button; "option" shows it with an image chosen by stage and paper
     * status; "force" shows it only in the plan stage. Any other status or stage leaves the button
     * as it was.
     */
    private void updateMbaPreImage() {
        switch (mbaPrestudyStatus) {
            case "none":
                mbaPreImage.setVisibility(View.GONE);
                break;
            case "option":
                mbaPreImage.setVisibility(View.VISIBLE);
                switch (stage) {
                    case "test":
                        // The start image appears only when neither paper has been begun; if
                        // either one has been started, the continue image shows.
                        if ("none".equals(mathUserDoPaperStatus) && "none".equals(enUserDoPaperStatus)) {
                            mbaPreImage.setImageResource(R.mipmap.btn_start_mba_pre);
                        } else {
                            mbaPreImage.setImageResource(R.mipmap.btn_continue_mba_pre);
                        }
                        break;
                    case "plan":
                        mbaPreImage.setImageResource(R.mipmap.btn_evaluation_mba_pre);
                        break;
                    case "ability":
                        mbaPreImage.setImageResource(R.mipmap.btn_continue_mba_pre);
                        break;
                }
                break;
            case "force":
                switch (stage) {
                    case "test":
                        mbaPreImage.setVisibility(View.GONE);
                        break;
                    case "plan":
                        mbaPreImage.setVisibility(View.VISIBLE);
                        mbaPreImage.setImageResource(R.mipmap.btn_evaluation_mba_pre);
                        break;
                    case "ability":
                        mbaPreImage.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }
}
