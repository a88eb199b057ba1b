/*
 * Home screen for word reciting. A presenter loads an index of the user's level, chosen word book,
 * day plan or chapter list and word counts, and showReciteWordsIndex paints it onto the views
 * bound in initView. onClick reads that painted state back: the start buttons' label text, doType
 * and currentChapter decide which web page, list or dialog a tap opens, so the label strings work
 * as state shared between the two methods. The index reloads on view inflation, resume, becoming
 * visible, pull to refresh and message code 65. The other presenter replies arrive in the show*
 * methods, which open team pages, show the share dialog or toggle the course button.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.ESNoHScrollView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog;
import com.weldemex.kuozhi.cuour.common.dialog.ShareWordDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordHomeDoubtDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordHomeNoticeDialog;
import com.weldemex.kuozhi.cuour.module.homeword.bean.IsShowBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReciteWordsIndexBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordDayShareBean;
import com.weldemex.kuozhi.cuour.module.homeword.contract.ReciteWordsFragmentContract;
import com.weldemex.kuozhi.cuour.module.homeword.presenter.ReciteWordsFragmentPresenter;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.cuour.view.magicindicator.CommonNavigatorNew;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

public class ReciteWordsFragment extends BaseToolbarFragment<ReciteWordsFragmentPresenter> implements View.OnClickListener, ReciteWordsFragmentContract.IReciteWordsView {
    public ImageView homeWordImage;
    public TextView checkoutWordBookText;
    public ImageView checkoutWordBookIcon;
    public TextView workBook;
    public TextView wordReport;
    public TextView userWordLevel;
    public TextView userLevelText;
    public TextView userLevelExplain;
    public TextView timeExam;
    public TextView timeExamText;
    public TextView dayPlanStatusText;
    public View learnView;
    public TextView startStudy;
    public TextView masterWord;
    public TextView strangeWord;
    public TextView planLearnWord;
    public TextView planReloadWord;
    public TextView wordLearnedNum;
    public TextView wordTotal;
    public TextView needReloadLearn;
    public TextView needNewLearn;
    public TextView chapterLearnedNum;
    public TextView chapterTotalNum;
    public ImageView wordPlanShare;
    public MagicIndicator magicIndicator;
    /**
     * Raw list taken from the index's chapter list; the tab adapter and tab click handler index
     * into it by tab position.
     */
    public List chapterList;
    public ConstraintLayout dayPlanView;
    public ConstraintLayout chapterView;
    public TextView wordBookEndText;
    public ImageView wordBookEndIcon;
    public TextView wordPlanText;
    public TextView chapterStart;
    /**
     * Day-plan learning mode, "1", "2" or "3". showReciteWordsIndex sets it only for plan statuses
     * 1 and 4, and onClick reads it to pick the learning page. Other statuses keep the last value,
     * which starts at "1".
     */
    public String doType = "1";
    /**
     * Recomputed from the day-plan status on each start-button tap, just before the URL is built.
     */
    public boolean learningStarted = false;
    public TextView planLearnWordText;
    public TextView planReloadWordText;
    public View linearLayout;
    public TextView goCourse;
    public TextView chapterText;
    public SmartRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    public ImageView dayPlanDoubt;
    /**
     * Last non-null index reply; it stays null until the first reply arrives, which is why click
     * branches check it and show a wait toast.
     */
    public ReciteWordsIndexBean indexData;
    /**
     * Reused across share taps; only book_id is put, so each tap overwrites the previous id.
     */
    public final HashMap shareParams = new HashMap();
    public ShareWordDialog shareDialog;
    /**
     * Created on the first add-words tap and reused on later taps.
     */
    public AddWordDialog addWordDialog;
    /**
     * Chapter shown on the chapter card; showReciteWordsIndex and tab clicks set it, and the
     * chapter start button reads it.
     */
    public ReciteWordsIndexBean.ChapterListBean currentChapter;
    /**
     * Lesson reply stored by showIsShow and opened by the go-course button; it is not cleared when
     * a later chapter has no lesson.
     */
    public IsShowBean lessonInfo;

    @Override
    public final void showReciteWordsIndex(BaseEntity baseEntity) {
        // A null reply or missing data leaves indexData and every view as the previous load left
        // them.
        if (baseEntity == null || baseEntity.getData() == null) {
            return;
        }
        indexData = (ReciteWordsIndexBean) baseEntity.getData();
        // A level of 3, for example, shows as "L3".
        userWordLevel.setText("L" + indexData.getLevel().getLevel());
        userLevelText.setText(indexData.getLevel().getName());
        userLevelExplain.setText(indexData.getLevel().getDescription());
        // An exam_time of 0 hides both exam views; otherwise the value is shown with a trailing
        // slash, so 12 becomes "12/".
        if (indexData.getExam_time() == 0) {
            timeExam.setVisibility(View.GONE);
            timeExamText.setVisibility(View.GONE);
        } else {
            timeExam.setVisibility(View.VISIBLE);
            timeExamText.setVisibility(View.VISIBLE);
            timeExam.setText(indexData.getExam_time() + "/");
        }
        if (indexData.getBooks() == null) {
            // With no book, the prompt row is shown, and a tap on it goes to book selection in
            // onClick; the plan counts read 0.
            linearLayout.setVisibility(View.VISIBLE);
            planLearnWord.setText("0");
            planReloadWord.setText("0");
        } else {
            checkoutWordBookText.setText(indexData.getBooks().getName());
            // Book type 1 uses the day-plan card; any other type uses the chapter card.
            if (1 == indexData.getBooks().getType()) {
                dayPlanView.setVisibility(View.VISIBLE);
                chapterView.setVisibility(View.GONE);
                // Without a day plan nothing in this block runs, so the card's widgets keep
                // whatever the previous load set.
                if (indexData.getDay_plan() != null) {
                    // These lines reset the plan widgets' visibility to a base layout first. Each
                    // status below then changes only what differs, and an unlisted status shows
                    // the base layout with the previous texts.
                    dayPlanStatusText.setVisibility(View.GONE);
                    wordPlanShare.setVisibility(View.GONE);
                    wordBookEndIcon.setVisibility(View.GONE);
                    wordBookEndText.setVisibility(View.GONE);
                    wordPlanText.setVisibility(View.VISIBLE);
                    dayPlanDoubt.setVisibility(View.VISIBLE);
                    planLearnWord.setVisibility(View.VISIBLE);
                    planLearnWordText.setVisibility(View.VISIBLE);
                    needNewLearn.setVisibility(View.VISIBLE);
                    planReloadWord.setVisibility(View.VISIBLE);
                    planReloadWordText.setVisibility(View.VISIBLE);
                    needReloadLearn.setVisibility(View.VISIBLE);
                    switch (indexData.getDay_plan().getStatus()) {
                        // Status 1 shows the counts of new and review words still to learn today.
                        case 1:
                            dayPlanStatusText.setVisibility(View.GONE);
                            wordPlanShare.setVisibility(View.GONE);
                            startStudy.setText("开始背词");
                            needNewLearn.setText("需新学");
                            needReloadLearn.setText("需温习");
                            planLearnWord.setText(String.valueOf(indexData.getDay_plan().getNew_learn_num()));
                            planReloadWord.setText(String.valueOf(indexData.getDay_plan().getReview_learn_num()));
                            // doType is chosen in this order: a fuzzy value of "1" gives "3";
                            // otherwise zero new words gives "2" (for example 0 new and 15 to
                            // review); otherwise "1".
                            if ("1".equals(indexData.getDay_plan().getFuzzy())) {
                                doType = "3";
                            } else if (indexData.getDay_plan().getNew_learn_num() == 0) {
                                doType = "2";
                            } else {
                                doType = "1";
                            }
                            break;
                        // Statuses 2 and 3 show mastered and strange counts and relabel the start
                        // button 加量学习, which onClick answers with the add-words dialog; doType is
                        // left as it was.
                        case 2:
                        case 3:
                            dayPlanStatusText.setVisibility(View.VISIBLE);
                            wordPlanShare.setVisibility(View.VISIBLE);
                            startStudy.setText("加量学习");
                            needNewLearn.setText("已掌握");
                            needReloadLearn.setText("生词");
                            planLearnWord.setText(String.valueOf(indexData.getDay_plan().getAlready_learn_num()));
                            planReloadWord.setText(String.valueOf(indexData.getDay_plan().getStrange_num()));
                            break;
                        // Status 4 uses the same texts and doType rule as status 1, and also shows
                        // the status text and the share icon.
                        case 4:
                            startStudy.setText("开始背词");
                            needNewLearn.setText("需新学");
                            needReloadLearn.setText("需温习");
                            planLearnWord.setText(String.valueOf(indexData.getDay_plan().getNew_learn_num()));
                            planReloadWord.setText(String.valueOf(indexData.getDay_plan().getReview_learn_num()));
                            if ("1".equals(indexData.getDay_plan().getFuzzy())) {
                                doType = "3";
                            } else if (indexData.getDay_plan().getNew_learn_num() == 0) {
                                doType = "2";
                            } else {
                                doType = "1";
                            }
                            dayPlanStatusText.setVisibility(View.VISIBLE);
                            wordPlanShare.setVisibility(View.VISIBLE);
                            break;
                        // Status 5 hides the plan figures and shows the end marker; the 单词本 label
                        // makes the start button open the word book list.
                        case 5:
                            wordBookEndIcon.setVisibility(View.VISIBLE);
                            wordBookEndText.setVisibility(View.VISIBLE);
                            dayPlanStatusText.setVisibility(View.GONE);
                            wordPlanText.setVisibility(View.GONE);
                            wordPlanShare.setVisibility(View.GONE);
                            planLearnWord.setVisibility(View.GONE);
                            planLearnWordText.setVisibility(View.GONE);
                            dayPlanDoubt.setVisibility(View.GONE);
                            needNewLearn.setVisibility(View.GONE);
                            planReloadWord.setVisibility(View.GONE);
                            planReloadWordText.setVisibility(View.GONE);
                            needReloadLearn.setVisibility(View.GONE);
                            startStudy.setText("单词本");
                            break;
                    }
                }
            } else {
                dayPlanView.setVisibility(View.GONE);
                chapterView.setVisibility(View.VISIBLE);
                // A null or empty chapter list leaves the chapter card and chapterList from the
                // previous load untouched.
                if (indexData.getChapter_list() != null && indexData.getChapter_list().size() > 0) {
                    chapterList = indexData.getChapter_list();
                    // A new navigator and adapter are built on each load that reaches this point,
                    // so the tabs match the new chapterList.
                    CommonNavigatorNew commonNavigator = new CommonNavigatorNew(attachedActivity);
                    commonNavigator.setSkimOver(true);
                    commonNavigator.setAdapter(new ReciteWordsFragment$4(this));
                    magicIndicator.setNavigator(commonNavigator);
                    // Cleared so that a chapter from an earlier load cannot survive when no
                    // chapter in this list is flagged.
                    currentChapter = null;
                    // The loop has no break, so if several chapters are flagged as learning, the
                    // last one ends up selected and current.
                    for (int i = 0; i < chapterList.size(); i++) {
                        ReciteWordsIndexBean.ChapterListBean chapterListBean = (ReciteWordsIndexBean.ChapterListBean) chapterList.get(i);
                        if (chapterListBean.getIs_learning() == 1) {
                            magicIndicator.b(i);
                            magicIndicator.a(i, 0, 0);
                            currentChapter = chapterListBean;
                        }
                    }
                    // Falls back to the first chapter when no chapter of this load is flagged.
                    if (currentChapter == null) {
                        currentChapter = (ReciteWordsIndexBean.ChapterListBean) chapterList.get(0);
                    }
                    chapterLearnedNum.setText(String.valueOf(currentChapter.getLearned_num()));
                    // For example, 120 words gives "/120词".
                    chapterTotalNum.setText("/" + currentChapter.getChapter_words_num() + "词");
                    // Learned equal to total, for example 120 of 120, labels the button 单词本, so
                    // onClick opens the word list instead of chapter learning.
                    if (currentChapter.getLearned_num() == currentChapter.getChapter_words_num()) {
                        chapterStart.setText("单词本");
                    } else {
                        chapterStart.setText("开始背词");
                    }
                    chapterText.setText(currentChapter.getName());
                    // This request is sent even for a lesson_id of 0, unlike a tab click;
                    // showIsShow then shows goCourse only for a positive id.
                    HashMap<String, Integer> hashMap = new HashMap<>();
                    hashMap.put("lesson_id", currentChapter.getLesson_id());
                    presenter.loadIsShow(hashMap);
                }
            }
            // This check runs after the type branch, so a book with no name overrides it with the
            // day-plan card, the 选词书 label and the prompt row.
            if (indexData.getBooks().getName() == null) {
                dayPlanView.setVisibility(View.VISIBLE);
                chapterView.setVisibility(View.GONE);
                checkoutWordBookText.setText("选词书");
                linearLayout.setVisibility(View.VISIBLE);
                dayPlanStatusText.setVisibility(View.GONE);
                wordPlanShare.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
        // With no word counts, the counts and the progress bar read zero.
        if (indexData.getUserwords_num() == null) {
            wordTotal.setText("0/词");
            wordLearnedNum.setText("0");
            masterWord.setText("0");
            strangeWord.setText("0");
            progressBar.setProgress(0);
        } else {
            wordLearnedNum.setText(String.valueOf(indexData.getUserwords_num().getLearn_num()));
            wordTotal.setText(indexData.getUserwords_num().getBook_num() + "/词");
            masterWord.setText(String.valueOf(indexData.getUserwords_num().getMastered_num()));
            strangeWord.setText(String.valueOf(indexData.getUserwords_num().getStrange_num()));
            int learnedNum = indexData.getUserwords_num().getLearn_num();
            int allNum = indexData.getUserwords_num().getBook_num();
            // If either count is 0, the bar is set to 0 and the method returns before dividing, so
            // BigDecimal.divide never sees a zero divisor; nothing else follows in the method.
            if (learnedNum == 0 || allNum == 0) {
                progressBar.setProgress(0);
                return;
            }
            BigDecimal learnedNumD = new BigDecimal(indexData.getUserwords_num().getLearn_num());
            BigDecimal allNumD = new BigDecimal(indexData.getUserwords_num().getBook_num());
            // The ratio is kept to two decimals with HALF_UP rounding: 30 of 120 gives 0.25, which
            // becomes 25, and 1 of 3 gives 0.33.
            BigDecimal progressNum = learnedNumD.divide(allNumD, 2, RoundingMode.HALF_UP);
            // A ratio above 1 (more learned than the book holds) or below 0 leaves the bar at its
            // previous value.
            if (progressNum.floatValue() < 0 || progressNum.floatValue() > 1) {
                return;
            }
            // The int cast truncates toward zero.
            int progress = (int) (progressNum.floatValue() * 100);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public final void showTeamCurrentStatus(BaseEntity baseEntity) {
        if (baseEntity == null || baseEntity.getData() == null) {
            return;
        }
        TeamCurrentStatusBean teamCurrentStatusBean = (TeamCurrentStatusBean) baseEntity.getData();
        // Statuses 1, 4 and 5 open the organize-team page, and statuses 2 and 3 open the join-team
        // page, both with status, operate_user_id and is_read; any other status does nothing.
        switch (teamCurrentStatusBean.getStatus()) {
            case 1:
            case 4:
            case 5:
                LiveRoomHelper.buildPostcard("/weldemex/home/word/organize/team")
                        .withInt("status", teamCurrentStatusBean.getStatus())
                        .withInt("operate_user_id", teamCurrentStatusBean.getOperate_user_id())
                        .withInt("is_read", teamCurrentStatusBean.getIs_read())
                        .navigation(attachedActivity);
                break;
            case 2:
            case 3:
                LiveRoomHelper.buildPostcard("/weldemex/home/word/join/team")
                        .withInt("status", teamCurrentStatusBean.getStatus())
                        .withInt("operate_user_id", teamCurrentStatusBean.getOperate_user_id())
                        .withInt("is_read", teamCurrentStatusBean.getIs_read())
                        .navigation(attachedActivity);
                break;
        }
    }

    @Override
    public final void showSaveResult() {
        // Opens word learning for the loaded book with the current doType and an additional=1 flag
        // appended after the token; with no loaded book it only shows a wait toast.
        if (indexData != null && indexData.getBooks() != null) {
            String tokenString = a_2.u("wordLearning.html?words_book_id=", indexData.getBooks().getId(), "&do_type=", doType, "&token=")
                    .append(UserManagerKT.getAccessToken()).append("&additional=1").toString();
            LiveRoomHelper.buildPostcardWithInt(1, "/weldemex/webview/word", "type")
                    .withString("url", AppServerConfig.buildWordH5Url(tokenString))
                    .navigation(attachedActivity);
        } else {
            ToastUtil.showToast(0, "请稍等...");
        }
    }

    @Override
    public final void showWordDayShare(BaseEntity baseEntity) {
        // The share data is handed to the dialog created in initView before it is shown; a null
        // reply shows nothing.
        if (baseEntity != null && baseEntity.getData() != null) {
            shareDialog.shareBean = (WordDayShareBean) baseEntity.getData();
            shareDialog.showSafely(getFragmentManager());
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container; the base fragment attaches
        // it.
        return inflater.inflate(R.layout.fragment_recite_words, container, false);
    }

    @Override
    public final void onViewInflated() {
        // The index load is requested first, independent of the notice logic below.
        presenter.loadReciteWordsIndex();
        boolean notificationsEnabled = false;
        boolean isShow = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_friday_show", false);
        Calendar currentDate = Calendar.getInstance();
        // DAY_OF_WEEK 6 is Calendar.FRIDAY. On Friday the notice appears only if it has not yet
        // been shown and notifications are off, and the flag is set before showing, so later
        // inflations that Friday skip it. Any other day clears the flag. For example, shown
        // Friday, opened Saturday, then the notice can show again next Friday; if no other day's
        // inflation falls between two Fridays, the flag stays set.
        if (currentDate.get(Calendar.DAY_OF_WEEK) == 6) {
            if (!isShow) {
                try {
                    notificationsEnabled = NotificationManagerCompat.from(hostActivity).areNotificationsEnabled();
                } catch (Exception e) {
                    // treated as disabled
                }
                // When notifications are enabled, the flag stays unset, so the check runs again on
                // the next inflation that Friday.
                if (!notificationsEnabled) {
                    DataStoreUtils.getNewConfig().putBoolean("sp_word_book_friday_show", true);
                    WordHomeNoticeDialog wordHomeNoticeDialog = new WordHomeNoticeDialog();
                    wordHomeNoticeDialog.listener = new ReciteWordsFragment$1(this, wordHomeNoticeDialog);
                    wordHomeNoticeDialog.showSafely(getFragmentManager());
                }
            }
        } else {
            DataStoreUtils.getNewConfig().putBoolean("sp_word_book_friday_show", false);
        }
    }

    /**
     * 跳转设置手动打开通知
     */
    void makeNotification() {
        Intent intent = new Intent();
        // Both branches open the app notification settings. API 26 and later name the package with
        // the framework's package extra key; older versions pass the package name and uid under
        // the app_package and app_uid keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS"); // android 8.0引导
            intent.putExtra("android.provider.extra.APP_PACKAGE", attachedActivity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", attachedActivity.getPackageName());
            intent.putExtra("app_uid", attachedActivity.getApplicationInfo().uid);
        }
        // NEW_TASK lets the settings screen start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public final void initView(View view) {
        // Pads the toolbar by the status bar inset before the other views are bound.
        StatusBarUtilKt.applyStatusBarInset(requireContext(), view.findViewById(R.id.tool_bar));
        homeWordImage = view.findViewById(R.id.iv_home_word);
        refreshLayout = view.findViewById(R.id.smart_layout);
        ESNoHScrollView scrollView = view.findViewById(R.id.scroll_view);
        progressBar = view.findViewById(R.id.progress_bar);
        checkoutWordBookText = view.findViewById(R.id.tv_checkout_word_book);
        checkoutWordBookIcon = view.findViewById(R.id.iv_checkout_word_book);
        workBook = view.findViewById(R.id.tv_work_book);
        wordReport = view.findViewById(R.id.tv_word_report);
        learnView = view.findViewById(R.id.view_learn);
        userWordLevel = view.findViewById(R.id.tv_user_word_level);
        userLevelText = view.findViewById(R.id.tv_user_level_text);
        userLevelExplain = view.findViewById(R.id.tv_user_level_explain);
        timeExam = view.findViewById(R.id.tv_time_exam);
        timeExamText = view.findViewById(R.id.tv_time_exam_text);
        dayPlanStatusText = view.findViewById(R.id.tv_day_plan_status_text);
        startStudy = view.findViewById(R.id.tv_start_study);
        masterWord = view.findViewById(R.id.tv_master_word);
        strangeWord = view.findViewById(R.id.tv_strange_word);
        planLearnWord = view.findViewById(R.id.tv_plan_learn_word);
        planReloadWord = view.findViewById(R.id.tv_plan_reload_word);
        wordLearnedNum = view.findViewById(R.id.tv_word_learned_number);
        wordTotal = view.findViewById(R.id.tv_word_total);
        needReloadLearn = view.findViewById(R.id.tv_need_reload_learn);
        needNewLearn = view.findViewById(R.id.tv_need_new_learn);
        chapterLearnedNum = view.findViewById(R.id.tv_chapter_learned_num);
        goCourse = view.findViewById(R.id.tv_go_course);
        chapterTotalNum = view.findViewById(R.id.tv_chapter_total_num);
        chapterText = view.findViewById(R.id.tv_chapter_text);
        wordPlanShare = view.findViewById(R.id.iv_word_plan_share);
        dayPlanDoubt = view.findViewById(R.id.iv_day_plan_doubt);
        dayPlanView = view.findViewById(R.id.ll_day_plan_view);
        chapterView = view.findViewById(R.id.ll_chapter_view);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        wordBookEndIcon = view.findViewById(R.id.iv_word_book_end);
        wordBookEndText = view.findViewById(R.id.tv_word_book_end);
        wordPlanText = view.findViewById(R.id.tv_word_plan_text);
        chapterStart = view.findViewById(R.id.tv_chapter_start);
        planLearnWordText = view.findViewById(R.id.tv_plan_learn_word_text);
        planReloadWordText = view.findViewById(R.id.tv_plan_reload_word_text);
        linearLayout = view.findViewById(R.id.ll_linear);
        refreshLayout.I0 = true;
        // Load-more is off; only pull to refresh is used, and ReciteWordsFragment$2 handles it.
        refreshLayout.setEnableLoadMore(false);
        // Every clickable view shares this fragment's onClick, which switches on the view id.
        homeWordImage.setOnClickListener(this);
        checkoutWordBookText.setOnClickListener(this);
        checkoutWordBookIcon.setOnClickListener(this);
        workBook.setOnClickListener(this);
        startStudy.setOnClickListener(this);
        learnView.setOnClickListener(this);
        wordPlanShare.setOnClickListener(this);
        dayPlanDoubt.setOnClickListener(this);
        wordReport.setOnClickListener(this);
        chapterStart.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        goCourse.setOnClickListener(this);
        // shareCallback is a field initializer, so it is already set when initView runs even
        // though it is declared at the end of the class.
        shareDialog = new ShareWordDialog();
        shareDialog.callback = shareCallback;
        refreshLayout.d1 = new ReciteWordsFragment$2(this);
    }

    @Override
    public final IPresenter createPresenter() {
        return new ReciteWordsFragmentPresenter(this);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_learn:
                // The reply arrives in showTeamCurrentStatus, which picks the team page.
                presenter.loadTeamCurrentStatus();
                break;
            case R.id.iv_home_word:
                // Posts message code 63 on the default EventBus; this fragment reloads only on
                // code 65.
                LiveRoomHelper.postMessageEvent(63, EventBus.getDefault());
                break;
            case R.id.tv_word_report:
                // Signed-out users go to sign-in first. With a loaded book, the report URL uses
                // chapter_id 0 for type 1 books and 1 for any other type.
                if (!UserManagerKT.hasAccessToken()) {
                    LiveRoomHelper.buildPostcard("/weldemex/signin")
                            .navigation(attachedActivity);
                } else if (indexData != null && indexData.getBooks() != null) {
                    String url = null;
                    if (1 == indexData.getBooks().getType()) {
                        url = a_2.j(indexData.getBooks().getId(), "dateReport.html?words_book_id=", "&chapter_id=0&token=", UserManagerKT.getAccessToken());
                    } else {
                        url = a_2.j(indexData.getBooks().getId(), "dateReport.html?words_book_id=", "&chapter_id=1&token=", UserManagerKT.getAccessToken());
                    }
                    LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                            .withString("url", AppServerConfig.buildWordH5Url(url))
                            .navigation(attachedActivity);
                } else {
                    ToastUtil.showToast(0, "请稍等...");
                }
                break;
            case R.id.tv_checkout_word_book:
            case R.id.iv_checkout_word_book:
                // The label and the icon open the same book selection page.
                LiveRoomHelper.buildPostcard("/weldemex/home/selection/word")
                        .navigation(attachedActivity);
                break;
            case R.id.tv_work_book:
                if (indexData != null && indexData.getBooks() != null) {
                    LiveRoomHelper.buildPostcard("/weldemex/home/word/book/list")
                            .withString("book_id", String.valueOf(indexData.getBooks().getId()))
                            .withString("type", String.valueOf(indexData.getBooks().getType()))
                            .navigation(attachedActivity);
                } else {
                    ToastUtil.showToast(0, "请稍等");
                }
                break;
            case R.id.tv_start_study:
                // The action follows the label text that showReciteWordsIndex set, so a label
                // string changed there must be changed here too.
                if ("加量学习".equals(startStudy.getText().toString())) {
                    // The dialog instance is reused, but its listener is replaced and cancelling
                    // is turned off before each show.
                    if (addWordDialog == null) {
                        addWordDialog = new AddWordDialog();
                    }
                    addWordDialog.listener = new ReciteWordsFragment$3(this);
                    addWordDialog.cancelable = false;
                    addWordDialog.canceledOnTouchOutside = false;
                    addWordDialog.showSafely(getFragmentManager());
                } else if ("开始背词".equals(startStudy.getText().toString())) {
                    // Signed-out users go to sign-in before any learning page is built.
                    if (!UserManagerKT.hasAccessToken()) {
                        LiveRoomHelper.buildPostcard("/weldemex/signin")
                                .navigation(attachedActivity);
                    } else if (indexData != null && indexData.getBooks() != null) {
                        // Statuses 2, 3 and 4 send additional=1; any other status, or no day
                        // plan, sends additional=0.
                        if (indexData.getDay_plan() != null && (indexData.getDay_plan().getStatus() == 2 || indexData.getDay_plan().getStatus() == 3 || indexData.getDay_plan().getStatus() == 4)) {
                            learningStarted = true;
                        } else {
                            learningStarted = false;
                        }
                        String url = "";
                        // doType picks the page: "1" opens word learning and "2" opens other
                        // learning, both carrying doType and the additional flag; "3" opens vague
                        // learning with do_type fixed at 1 and no additional flag.
                        switch (doType) {
                            case "1":
                                if (learningStarted) {
                                    url = a_2.u("wordLearning.html?words_book_id=", indexData.getBooks().getId(), "&do_type=", doType, "&token=")
                                            .append(UserManagerKT.getAccessToken()).append("&additional=1").toString();
                                } else {
                                    url = a_2.u("wordLearning.html?words_book_id=", indexData.getBooks().getId(), "&do_type=", doType, "&token=")
                                            .append(UserManagerKT.getAccessToken()).append("&additional=0").toString();
                                }
                                LiveRoomHelper.buildPostcardWithInt(1, "/weldemex/webview/word", "type")
                                        .withString("url", AppServerConfig.buildWordH5Url(url))
                                        .navigation(attachedActivity);
                                break;
                            case "2":
                                if (learningStarted) {
                                    url = a_2.u("otherLearning.html?words_book_id=", indexData.getBooks().getId(), "&do_type=", doType, "&token=")
                                            .append(UserManagerKT.getAccessToken()).append("&additional=1").toString();
                                } else {
                                    url = a_2.u("otherLearning.html?words_book_id=", indexData.getBooks().getId(), "&do_type=", doType, "&token=")
                                            .append(UserManagerKT.getAccessToken()).append("&additional=0").toString();
                                }
                                LiveRoomHelper.buildPostcardWithInt(2, "/weldemex/webview/word", "type")
                                        .withString("url", AppServerConfig.buildWordH5Url(url))
                                        .navigation(attachedActivity);
                                break;
                            case "3":
                                url = a_2.j(indexData.getBooks().getId(), "vagueLearning.html?words_book_id=", "&do_type=1&token=", UserManagerKT.getAccessToken());
                                LiveRoomHelper.buildPostcardWithInt(3, "/weldemex/webview/word", "type")
                                        .withString("url", AppServerConfig.buildWordH5Url(url))
                                        .navigation(attachedActivity);
                                break;
                        }
                    } else {
                        ToastUtil.showToast(0, "请稍等...");
                    }

                } else if ("单词本".equals(startStudy.getText().toString())) {
                    // 单词本, set for status 5, opens the same word book list as the tv_work_book
                    // button.
                    if (indexData != null && indexData.getBooks() != null) {
                        LiveRoomHelper.buildPostcard("/weldemex/home/word/book/list")
                                .withString("book_id", String.valueOf(indexData.getBooks().getId()))
                                .withString("type", String.valueOf(indexData.getBooks().getType()))
                                .navigation(attachedActivity);
                    } else {
                        ToastUtil.showToast(0, "请稍等");
                    }
                }
                break;
            case R.id.iv_word_plan_share:
                if (indexData != null && indexData.getBooks() != null) {
                    // The reply arrives in showWordDayShare, which fills and shows the share
                    // dialog.
                    shareParams.put("book_id", String.valueOf(indexData.getBooks().getId()));
                    presenter.loadWordDayShare(shareParams);
                } else {
                    ToastUtil.showToast(0, "请稍等...");
                }
                break;
            case R.id.iv_day_plan_doubt:
                // A new doubt dialog is made on each tap.
                WordHomeDoubtDialog doubtDialog = new WordHomeDoubtDialog();
                doubtDialog.showSafely(getFragmentManager());
                break;
            case R.id.tv_chapter_start:
                // The chapter button needs sign-in first. 单词本 opens the word list; otherwise it
                // needs a current chapter, requests that chapter's words and opens chapter
                // learning with do_type=4.
                if (!UserManagerKT.hasAccessToken()) {
                    LiveRoomHelper.buildPostcard("/weldemex/signin")
                            .navigation(attachedActivity);
                } else if ("单词本".equals(chapterStart.getText().toString())) {
                    if (indexData != null && indexData.getBooks() != null) {
                        LiveRoomHelper.buildPostcard("/weldemex/home/word/book/list")
                                .withString("book_id", String.valueOf(indexData.getBooks().getId()))
                                .withString("type", String.valueOf(indexData.getBooks().getType()))
                                .navigation(attachedActivity);
                    } else {
                        ToastUtil.showToast(0, "请稍等...");
                    }
                } else if (indexData != null && indexData.getChapter_list() != null && currentChapter != null) {
                    String chapterId = String.valueOf(currentChapter.getId());
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("book_id", String.valueOf(indexData.getBooks().getId()));
                    hashMap.put("chapter_id", chapterId);
                    // The word request and the page navigation happen in the same tap; the page
                    // does not wait for the reply.
                    presenter.fetchWordsByParams(hashMap);
                    String url = a_2.u("chapterLearning.html?words_book_id=", indexData.getBooks().getId(), "&chapter_id=", chapterId, "&do_type=4&token=")
                            .append(UserManagerKT.getAccessToken()).toString();
                    LiveRoomHelper.buildPostcardWithInt(1, "/weldemex/webview/word", "type")
                            .withString("url", AppServerConfig.buildWordH5Url(url))
                            .navigation(attachedActivity);
                } else {
                    ToastUtil.showToast(0, "请稍等...");
                }
                break;
            case R.id.ll_linear:
                // With no index yet, the click is tracked here and the method returns, skipping
                // the tracking call at the end.
                if (indexData == null) {
                    CdpAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // A named book only hides the prompt row; otherwise the row leads to book
                // selection.
                if (indexData.getBooks() != null && indexData.getBooks().getName() != null) {
                    linearLayout.setVisibility(View.GONE);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/home/selection/word")
                            .navigation(attachedActivity);
                }
                break;
            case R.id.tv_go_course:
                // Nothing happens until showIsShow has stored a lesson.
                if (lessonInfo != null) {
                    LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
                    builder.context = attachedActivity;
                    builder.isPublicCourse = "2";
                    builder.lessonType = "0";
                    builder.lessonId = lessonInfo.getLesson_id();
                    builder.build().loadLesson();
                }
                break;
        }
        // Tracks the click once for every branch except the early return above.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the index each time the fragment is shown again.
        if (!hidden) {
            presenter.loadReciteWordsIndex();
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        int code = event.code;
        // Only code 65 triggers a reload; other codes are ignored.
        switch (code) {
            case 65:
                presenter.loadReciteWordsIndex();
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A hidden fragment skips the reload here, and onHiddenChanged loads when it is shown.
        if (!isHidden()) {
            presenter.loadReciteWordsIndex();
        }
    }

    @Override
    public final void showIsShow(BaseEntity baseEntity) {
        if (baseEntity == null || baseEntity.getData() == null) {
            return;
        }
        lessonInfo = (IsShowBean) baseEntity.getData();
        // A lesson_id of 0 or less hides the course button, though lessonInfo is still stored and
        // the button's click handler can still reach it.
        if (lessonInfo.getLesson_id() > 0) {
            goCourse.setVisibility(View.VISIBLE);
        } else {
            goCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks from the share dialog; a null bitmap shows the picture_generation toast instead of
     * sharing or saving.
     */
    public final ShareWordDialog.ShareCallBack shareCallback = new ShareWordDialog.ShareCallBack() {
        @Override
        public void shareToWeixin(Bitmap bitmap) {
            // This callback closes the dialog before the null check, so the dialog is gone even
            // when no image was made; the other three close it only after a bitmap is present.
            shareDialog.dismissAllowingStateLoss();
            if (bitmap == null) {
                ToastUtil.showToast(0, getResources().getString(R.string.picture_generation));
                return;
            }
            ShareUtil.shareImage(attachedActivity, bitmap, SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void shareToWeixinCircle(Bitmap bitmap) {
            // The dialog stays open on a null bitmap.
            if (bitmap == null) {
                ToastUtil.showToast(0, getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismissAllowingStateLoss();
            ShareUtil.shareImage(attachedActivity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

        }

        @Override
        public void shareToQq(Bitmap bitmap) {
            if (bitmap == null) {
                ToastUtil.showToast(0, getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismissAllowingStateLoss();
            ShareUtil.shareImage(attachedActivity, bitmap, SHARE_MEDIA.QQ);
        }

        @Override
        public void saveImage(Bitmap bitmap) {
            if (bitmap == null) {
                ToastUtil.showToast(0, getResources().getString(R.string.picture_generation));
                return;
            }
            shareDialog.dismissAllowingStateLoss();
            // Writes the bitmap to the device image store with fixed title and description
            // strings, then shows the success toast.
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "title", "description");
            ToastUtil.showToast(0, "下载成功");
        }
    };
}
