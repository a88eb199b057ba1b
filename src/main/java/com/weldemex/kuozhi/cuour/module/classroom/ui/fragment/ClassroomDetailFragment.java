/*
 * Shows one classroom's detail screen: a pager of child fragments whose set and order depend on
 * the class info loaded by the presenter, with a MagicIndicator tab strip bound to it. initView
 * reads the arguments written by newInstance and decides whether the third tab needs a badge.
 * onViewInflated asks the presenter for the class info and installs a page listener. The
 * contract's view methods handle the result: showClassroomDetail builds the tabs, dialogs and date
 * labels and starts the assistant NPS request. classInfo, needBadge and the stored guide flag are
 * shared between the page listener, the tab title views and these callbacks.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.commonlib.view.dialog.NPSClassroomTeacherDialog;
import com.weldemex.commonlib.view.dialog.NPSResponseDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassPagerAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.NPSTeacherBean;
import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomDetailPresenter;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomDetailActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.PairEmitter;
import com.weldemex.kuozhi.cuour.module.examBank.ui.fragment.ExamHomeFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.util.FormatCurrentData;
import com.ralronex.common.activity.NewBaseActivity;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.bean.BaseErrorEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DS;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class ClassroomDetailFragment extends BaseToolbarFragment<ClassroomDetailPresenter> implements View.OnClickListener, ClassroomLessonContract.IClassroomDetailView {

    /**
     * Child fragments in tab order; the same list instance is handed to ClassPagerAdapter, so its
     * order must match the tab entities built alongside it.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public int classroomId;
    /**
     * Tab index to open first; 0 when the argument is absent. A non-zero value also keeps the
     * rounds guide hidden.
     */
    public int page;
    /**
     * Defaults to true when the argument is missing, so the agreement dialog is shown unless a
     * caller passes false.
     */
    public boolean checkProtocol;
    public ClassInfoBean classInfo;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public ImageView guideView;
    public TextView effectiveDateView;
    public TextView qualityDateView;
    /**
     * True when the question-bank tab should show its badge icon; it is cleared the first time
     * that icon is applied.
     */
    public boolean needBadge = false;
    public NPSClassroomTeacherDialog teacherDialog;
    public EmptyLayout emptyLayout;

    /**
     * The keys written here ("id", "page", "checkProtocol") must match the ones initView reads
     * back; a missing id falls back to 0.
     */
    public static ClassroomDetailFragment newInstance(int id, int page,boolean checkProtocol) {
        ClassroomDetailFragment fragment = new ClassroomDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("page", page);
        bundle.putBoolean("checkProtocol", checkProtocol);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set from outside; when non-null it receives the class title once the tabs have been built.
     */
    public onReceiveTitleListener activityCallback;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_classroom_detail, container, false);
    }

    @Override
    public final void initView(View view) {
        // getArguments() must be non-null here, which holds when the fragment is created through
        // newInstance.
        classroomId = getArguments().getInt("id", 0);
        page = getArguments().getInt("page", 0);
        checkProtocol = getArguments().getBoolean("checkProtocol", true);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.viewpager);
        guideView = view.findViewById(R.id.iv_guide);
        effectiveDateView = view.findViewById(R.id.tv_effective);
        qualityDateView = view.findViewById(R.id.tv_quality);
        LinearLayout topDateBar = view.findViewById(R.id.ll_top_date);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        guideView.setOnClickListener(this);
        // The stored value is the time the third tab was last opened, written by the page
        // listener. An empty value means the tab has never been opened, so the badge is due;
        // otherwise the badge is due only when FormatCurrentData.isFarPast returns true for that
        // value.
        String config = DataStoreUtils.getNewConfig().getString("sp_exam_bardge", "");
        if ("".equals(config)){
            needBadge = true;
        }else {
            boolean falPast = FormatCurrentData.isFarPast(config);
            if (falPast){
                needBadge = true;
            }
        }
    }

    @Override
    public final void onViewInflated() {
        // The view methods below handle the outcome of this request; classInfo stays null until
        // showClassroomDetail runs, which is why the page listener checks it.
        presenter.loadClassInfo(classroomId);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 can hold the rounds fragment. The guide overlay is shown at most once:
                // the flag is written to true at the same moment the guide becomes visible.
                if (i == 0){
                    // turnTotal is a string. It is parsed only when non-null, and it must parse as
                    // an integer or Integer.valueOf throws.
                    if (classInfo!=null&&classInfo.getTurnTotal()!=null&& Integer.valueOf(classInfo.getTurnTotal())>0) {
                        DS config = DataStoreUtils.getConfig();
                        boolean guideShown = config.getBoolean("splash_classroom_rounds", false);
                        if (!guideShown) {
                            DataStoreUtils.getConfig().putBoolean("splash_classroom_rounds",true);
                            guideView.setVisibility(View.VISIBLE);
                        }else {
                            guideView.setVisibility(View.GONE);
                        }
                    }
                }else if (i == 2){
                    // Opening the third tab records the current time under "sp_exam_bardge", the
                    // value initView compares on the next visit. It then passes event code 51 with
                    // the default EventBus to LiveRoomHelper.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long time = System.currentTimeMillis();//获取当前时间
                    String checkTime = sdf.format(new Date(time));
                    DataStoreUtils.getNewConfig().putString("sp_exam_bardge", checkTime);
                    com.baijiayun.audio.LiveRoomHelper.postMessageEvent(51, EventBus.getDefault());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new ClassroomDetailPresenter(this);
    }

    /**
     * Shows the error state behind the screen and routes to the learning list path through
     * ARouter, using the host activity as context.
     */
    @Override
    public final void showJoinRequired() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        ARouter
                .getInstance()
                .build("/weldemex/learn/mylearn")
                .navigation(attachedActivity);
    }

    @Override
    public final void showApiError(ApiException error) {
        // Shows the error's message as a toast, then switches the empty layout to its error state.
        ToastUtil.showToast(0, error.message);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showClassroomDetail(BaseEntity<ClassInfoBean> classroomEntity) {
        // getData() and getAccess() are dereferenced without checks, so both must be non-null.
        classInfo = classroomEntity.getData();
        // Only when the access code is not the string "success" is the pager built; the matching
        // branch shows the not-joined toast and the error layout.
        if ("success".equals(classInfo.getAccess().getCode())) {
            ToastUtil.showToast(0, "暂未加入该班级");
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            // Hides the empty layout, then fires the NPS popup request in parallel with building
            // the tabs.
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

            //获取助教评价弹窗
            getNpsTeacherPopup();
            // One bundle is shared by every child fragment. The mbaPreStudy getters require
            // getMbaPreStudy() to be non-null.
            Bundle bundle = new Bundle();
            bundle.putInt("classroomId", classroomId);
            bundle.putString("classTitle", classInfo.getTitle());
            bundle.putString("classCover", classInfo.getPicture());
            bundle.putString("allowShowReport",classInfo.getMbaPreStudy().getAllowShowReport());
            bundle.putString("mbaPrestudyStatus",classInfo.getMbaPreStudy().getMbaPrestudyStatus());
            bundle.putString("stage",classInfo.getMbaPreStudy().getStage());
            bundle.putString("mathUserDoPaperStatus",classInfo.getMbaPreStudy().getMathUserDoPaperStatus());
            bundle.putString("enUserDoPaperStatus",classInfo.getMbaPreStudy().getEnUserDoPaperStatus());
            ArrayList<TabEntity> tabEntities = new ArrayList<>();
            Fragment liveFragment;

            // A positive turnTotal selects the rounds variant of the live tab. For example,
            // turnTotal "3" gives ClassroomDetailLiveRoundsFragment, and "0" or null gives
            // ClassroomDetailLiveFragment.
            if (classroomEntity.getData().getTurnTotal()!=null&&Integer.valueOf(classroomEntity.getData().getTurnTotal())>0){
                liveFragment = new ClassroomDetailLiveRoundsFragment();
            } else {
                liveFragment = new ClassroomDetailLiveFragment();
            }
            ClassroomLessonVideoFragment videoFragment = new ClassroomLessonVideoFragment();
            liveFragment.setArguments(bundle);
            videoFragment.setArguments(bundle);
            // A class with live lessons (flag 1) lists live before video; any other value puts
            // video first. Either way, indexes 0 and 1 hold these two tabs.
            if (classInfo.getIsHasLiveLesson() == 1) {
                fragments.add(liveFragment);
                fragments.add(videoFragment);
                tabEntities.add(new TabEntity("直播", R.mipmap.icon_classroom_live_tab, R.mipmap.icon_classroom_live_tab_select));
                tabEntities.add(new TabEntity("视频", R.mipmap.icon_classroom_video_tab, R.mipmap.icon_classroom_video_tab_select));
            } else {
                fragments.add(videoFragment);
                fragments.add(liveFragment);
                tabEntities.add(new TabEntity("视频", R.mipmap.icon_classroom_video_tab, R.mipmap.icon_classroom_video_tab_select));
                tabEntities.add(new TabEntity("直播", R.mipmap.icon_classroom_live_tab, R.mipmap.icon_classroom_live_tab_select));
            }

            // caseMeetingState 2 adds a single case-meeting tab, giving three pages. Any other
            // value adds the question-bank and file tabs, giving four pages with the question bank
            // at index 2.
            if (classInfo.isCaseMeetingState() == 2) {
                ClassroomCaseMeetingFragment caseMeetingFragment = new ClassroomCaseMeetingFragment();
                caseMeetingFragment.setArguments(bundle);
                fragments.add(caseMeetingFragment);
                tabEntities.add(new TabEntity("案例会", R.mipmap.icon_classroom_case_meeting_tab, R.mipmap.icon_classroom_case_meeting_tab_select));
            } else {
                ExamHomeFragment examHomeFragment = new ExamHomeFragment();
                examHomeFragment.setArguments(bundle);
                fragments.add(examHomeFragment);
                tabEntities.add(new TabEntity("题库", R.mipmap.icon_classroom_question_tab, R.mipmap.icon_classroom_question_tab_select));
                ClassroomLessonFileFragment fileFragment = new ClassroomLessonFileFragment();
                fileFragment.setArguments(bundle);
                fragments.add(fileFragment);
                tabEntities.add(new TabEntity("资料", R.mipmap.icon_classroom_file_tab, R.mipmap.icon_classroom_file_tab_select));
            }
            // A limit of 3 keeps every page alive in both layouts: from page 0 of four pages,
            // pages 1 to 3 all stay within range.
            viewPager.setOffscreenPageLimit(3);
            ClassPagerAdapter adapter = new ClassPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // Setting the adapter before the current item lets the requested page index be
            // resolved against the new page count.
            viewPager.setCurrentItem(page);
            CommonNavigator commonNavigator = new CommonNavigator(requireContext());
            // Copied to an effectively final local so the anonymous navigator adapter and title
            // listeners can read it.
            ArrayList<TabEntity> finalTabEntities = tabEntities;
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return finalTabEntities.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // The corner radius is converted against the activity, while the line width
                    // uses the indicator's own context.
                    indicator.setRoundRadius(CommonUtil.dpToPx(attachedActivity, 10));
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineWidth(CommonUtil.dpToPx(context, 30));
                    indicator.setColors(Color.parseColor("#FF8800"));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                    View titleView = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                    ImageView icon = titleView.findViewById(R.id.iv_icon);
                    TextView title = titleView.findViewById(R.id.tv_title);
                    icon.setImageResource(finalTabEntities.get(index).iconResId);
                    title.setText(finalTabEntities.get(index).title);
                    pagerTitleView.setContentView(titleView);
                    pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int i, int totalCount) {
                            // The selected tab gets bold 20sp text in the dark color and swaps to
                            // its selected icon by position.
                            title.setTextColor(getResources().getColor(R.color.color_323C32));
                            title.setTypeface(Typeface.DEFAULT_BOLD);
                            title.setTextSize(20);
                            icon.setImageResource(finalTabEntities.get(i).selectedIconResId);
                        }

                        @Override
                        public void onDeselected(int i, int totalCount) {
                            title.setTextColor(getResources().getColor(R.color.color_898D89));
                            title.setTypeface(Typeface.DEFAULT);
                            title.setTextSize(13);
                            // Deselection is how a tab gets its resting icon, so the badge is
                            // applied here. It goes only on index 2 and only when that index is
                            // the question bank (caseMeetingState not 2). needBadge is then
                            // cleared, so later deselections restore the normal icon.
                            if (i == 2 && needBadge && classInfo != null && classInfo.isCaseMeetingState() != 2) {
                                needBadge = false;
                                icon.setImageResource(R.mipmap.icon_classroom_question_bardge_tab);
                            }else {
                                icon.setImageResource(finalTabEntities.get(i).iconResId);
                            }
                        }

                        @Override
                        public void onLeave(int i, int i1, float v, boolean b) {

                        }

                        @Override
                        public void onEnter(int i, int i1, float v, boolean b) {

                        }
                    });
                    // index is the tab position handed to the click listener.
                    pagerTitleView.setOnClickListener(new DetailTabClickListener(ClassroomDetailFragment.this, index));
                    return pagerTitleView;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Binding after setNavigator keeps the indicator's selection and scroll position in
            // step with the pager.
            ViewPagerHelper.bind(magicIndicator, viewPager);

            // Reports the loaded title to whoever set activityCallback; nothing is sent when it is
            // unset.
            if (activityCallback != null) {

                activityCallback.onReceiveTitle(classInfo.getTitle());

            }

            // Passes the class id and both protocol read flags to AgreementDialog, which runs
            // through the child fragment manager.
            if (classInfo != null && checkProtocol) {
                AgreementDialog.showAgreement(getChildFragmentManager(),false,classInfo.getId(), classInfo.getIsReadClassroomProtocol(), classInfo.getIsReadInsuranceProtocol());
            }
            // Posts event code 44 on the default EventBus, carrying the tips flag and the
            // insurance-protocol flag as string values in a map. It is posted only when the tips
            // flag is non-null.
            if (classInfo.getIsShowRenBaoTips()!=null){
                Map<String, String> urlParam = new HashMap<>();
                urlParam.put("isShowRenbaoTips",classInfo.getIsShowRenBaoTips());
                urlParam.put("isReadInsuranceProtocol",classInfo.getIsReadInsuranceProtocol());
                MessageEvent<Map<String,String>> messageEvent = new MessageEvent<>(urlParam, 44);
                EventBus.getDefault().post(messageEvent);
            }
            // The first-load guide check mirrors the page listener's page 0 branch, but it runs
            // only when the screen opens on page 0.
            if (page != 0)
                guideView.setVisibility(View.GONE);
            else {
                if (classroomEntity.getData().getTurnTotal()!=null&&Integer.valueOf(classroomEntity.getData().getTurnTotal())>0) {
                    DS config = DataStoreUtils.getConfig();
                    boolean guideShown = config.getBoolean("splash_classroom_rounds", false);
                    if (guideShown) {
                        guideView.setVisibility(View.GONE);
                    } else {
                        DataStoreUtils.getConfig().putBoolean("splash_classroom_rounds",true);
                        guideView.setVisibility(View.VISIBLE);
                    }
                }
            }
            String effectiveDate = classroomEntity.getData().getEffectiveDate();
            String effectiveDay = classroomEntity.getData().getEffectiveDay();
            String qualityDate = classroomEntity.getData().getQualityDate();
            String qualityDay = classroomEntity.getData().getQualityDay();

            // The || short-circuits, so effectiveDay is parsed only when effectiveDate is
            // non-empty. It must then parse as an integer. For example, "12" shows the label with
            // 12 days remaining, and "0" hides it.
            if (TextUtils.isEmpty(effectiveDate) || Integer.valueOf(effectiveDay) <= 0) {
                effectiveDateView.setVisibility(View.GONE);
            } else {
                effectiveDateView.setVisibility(View.VISIBLE);
                effectiveDateView.setText("班级有效期剩余" + effectiveDay + "天");
            }
            // A positive qualityDay shows the warranty label with qualityDate. When qualityDate is
            // empty, qualityDay is not parsed.
            if (!TextUtils.isEmpty(qualityDate) && Integer.valueOf(qualityDay) > 0) {
                qualityDateView.setVisibility(View.VISIBLE);
                qualityDateView.setText("服务质保期" + qualityDate);
            }

            // qualityDay 0 shows the expired text instead. A negative value changes neither the
            // label's visibility nor its text.
            if (!TextUtils.isEmpty(qualityDate) && Integer.valueOf(qualityDay) == 0) {
                qualityDateView.setVisibility(View.VISIBLE);
                qualityDateView.setText("服务质保期已到期");
            }

        }
    }

    @Override
    public final void onClick(View view) {
        // Tapping the guide hides it and writes the shown flag, so the guide does not come back
        // from either check.
        switch (view.getId()) {
            case R.id.iv_guide:
                guideView.setVisibility(View.GONE);
                DataStoreUtils.getConfig().putBoolean("splash_classroom_rounds",true);
                break;
        }
    }

    /**
     * Label plus unselected and selected icon resources for one tab, read by the navigator adapter
     * by position.
     */
    public class TabEntity {
        public final String title;
        public final int iconResId, selectedIconResId;

        public TabEntity(String title, int iconResId, int selectedIconResId) {
            this.title = title;
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
        }
    }

    /**
     * The single method has an empty default body, so an implementer may leave it as a no-op.
     */
    public interface onReceiveTitleListener {
        default void onReceiveTitle(String title) {
        }
    }

    /**
     * Sends the classroom id and classInfo's group teacher id to the NPS popup endpoint on the io
     * scheduler and handles the reply on the main thread. classInfo must already be set, which
     * holds because the only call comes from showClassroomDetail.
     */
    private void getNpsTeacherPopup(){
        Map<String, String> params = new HashMap<>();
        params.put("classroom_id", String.valueOf(classroomId));
        params.put("assistant_id",String.valueOf(classInfo.getGroupTeacherId()));
        ApiUtil.getInstance()
                .createApi(RetrofitApi.class)
                .getNpsPopup(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<NPSTeacherBean>>() {
                    // A failed popup request shows nothing; the screen goes on without the dialog.
                    @Override
                    public void handleError(ApiException ex) {

                    }

                    @Override
                    public void handleSuccess(BaseEntity<NPSTeacherBean> errorBean) {
                        NPSTeacherBean data = errorBean.getData();
                        // The rating dialog is created and shown only when the reply has data and
                        // isPopup is 1.
                        if (data!=null&&data.getIsPopup()==1){
                            teacherDialog = new NPSClassroomTeacherDialog();
                            teacherDialog.listener = new NPSClassroomTeacherDialog.NPSCourseDialogOnClick() {
                                @Override
                                public void onSubmit(String score, String textMessage) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("classroom_id",String.valueOf(classroomId));
                                    params.put("assistant_id", String.valueOf(classInfo.getGroupTeacherId()));
                                    params.put("score", score);
                                    params.put("content", textMessage);
                                    ApiUtil.getInstance()
                                            .createApi(RetrofitApi.class)
                                            .saveAssistantScore(params)
                                            .subscribeOn(Schedulers.io())
                                            .doOnSubscribe(new Consumer<Disposable>() {
                                                @Override
                                                public void accept(Disposable disposable) throws Exception {
                                                }
                                            }).observeOn(AndroidSchedulers.mainThread())
                                            .doOnTerminate(new Action() {
                                                @Override
                                                public void run() throws Exception {

                                                }
                                            })
                                            .subscribe(new CommonSubscriber<BaseErrorEntity>() {
                                                @Override
                                                public void handleError(ApiException ex) {
                                                    // On failure the response dialog is shown with
                                                    // success set to false.
                                                    NPSResponseDialog responseDialog = new NPSResponseDialog();
                                                    responseDialog.success = false;
                                                    responseDialog.showSafely(getChildFragmentManager());
                                                }

                                                @Override
                                                public void handleSuccess(BaseErrorEntity errorBean) {
                                                    NPSResponseDialog responseDialog = new NPSResponseDialog();
                                                    responseDialog.success = true;
                                                    responseDialog.showSafely(getChildFragmentManager());
                                                }
                                            });
                                    // The rating dialog is dismissed right after the save request
                                    // is subscribed, without waiting for its reply;
                                    // dismissAllowingStateLoss avoids a state-loss exception if
                                    // the state is already saved.
                                    teacherDialog.dismissAllowingStateLoss();
                                }
                            };
                            teacherDialog.showSafely(getChildFragmentManager());
                        }
                    }
                });
    }
}
