/*
 * Shows a paged list of live-lesson history entries and turns taps on an entry into lesson
 * actions. Paging state lives in pageIndex: the LearnHistoryLiveFragment$1 refresh listener resets
 * or advances it and then calls loadHistories, and the presenter answers through showCourseInfo,
 * which replaces or extends the adapter data. When the presenter calls showLearnHistory or
 * hideLoading, the fragment dismisses loadDialog and, if selectedHistory is set, picks courseware,
 * homework, lesson launch or introduction from the id of tappedView. A courseware lookup then
 * continues through showLessonFile and showLessonData. Arguments read in onCreate limit the query
 * to one classroom and set the adapter's hideStudyType flag.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.liveuibase.toolbox.evaluation.ClickDispatchListener;
import com.weldemex.commonlib.util.RoutePathConstant;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryLiveAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.HistoryLearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnHistoryPresenter;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.homework.util.HomeworkLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class LearnHistoryLiveFragment extends BaseToolbarFragment<LearnHistoryPresenter> implements HistoryLearnContract.ILearnHistoryView {
    public SmartRefreshLayout refreshLayout;
    /**
     * A 1-based page number sent with every request. showCourseInfo treats 1 as "replace the list"
     * and any other value as "append to it".
     */
    public int pageIndex = 1;
    public RecyclerView recyclerView;
    /**
     * Rows per request, sent as the query value "10".
     */
    public final int pageSize = 10;
    public EmptyLayout emptyLayout;
    public LearnHistoryLiveAdapter adapter;
    public IntroductionDialog introductionDialog;
    /**
     * The entry a pending action applies to. Both showLearnHistory and hideLoading return without
     * acting while it is null.
     */
    public HistoryLearnBean selectedHistory;
    public LoadDialog loadDialog = null;
    /**
     * The view whose id decides which action runs for selectedHistory. A null value means no
     * action is taken.
     */
    public View tappedView;
    /**
     * When set, loadHistories sends the classroom-scoped query. When null, it uses the general
     * paged query.
     */
    public String classroomId = null;
    /**
     * Read from the "isFreeze" argument and copied once into the adapter in initView.
     */
    public boolean freeze = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_learn_history_live, container, false);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new LearnHistoryLiveAdapter(R.layout.item_learn_history_live, null);
        // Copies the boolean by value, so this relies on onCreate having already read the
        // arguments. A later change to freeze does not reach the adapter.
        adapter.hideStudyType = freeze;
        recyclerView.setAdapter(adapter);

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new LearnHistoryLiveFragment$1(this));
        // One handler type serves both whole-row taps and taps on child views inside a row.
        adapter.setOnItemClickListener(new LearnHistoryItemClickListener(this));
        adapter.setOnItemChildClickListener(new LearnHistoryItemClickListener(this));
        emptyLayout.setOnLayoutClickListener(new ClickDispatchListener(this, 19));
    }

    @Override
    public IPresenter createPresenter() {
        return new LearnHistoryPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any presenter callback can run, because every callback that dismisses it
        // only null-checks it.
        this.loadDialog = LoadDialog.create(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.classroomId = bundle.getString("onlyClassroomId", null);
            this.freeze = bundle.getBoolean("isFreeze", false);
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            // Reloads at the current pageIndex without resetting it to 1.
            case 45:
                loadHistories();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when the list is empty, so returning to a filled list keeps its rows and
        // scroll position.
        if (adapter.getData().isEmpty()) {
            loadHistories();
        }
    }

    @Override
    public void showLearnHistory(BaseEntity<ClassInfoBean> data) {
        if (this.loadDialog != null) {
            this.loadDialog.dismiss();
        }
        ClassInfoBean classInfoBean = data.getData();
        // effectiveDay must be a decimal integer. For example, "0" or "-3" shows the expiry toast
        // and stops, while "5" lets the tap action continue. An empty value skips the check.
        if (!TextUtils.isEmpty(classInfoBean.getEffectiveDay())) {
            int day = Integer.valueOf(classInfoBean.getEffectiveDay());
            if (day <= 0) {
                ToastUtil.showToast(0, "班级已过期");
                return;
            }
        }

        if (selectedHistory == null) {
            return;
        }

        if (this.tappedView != null) {
            int viewId = this.tappedView.getId();
            // Courseware first asks the presenter for the lesson's files, and the answer arrives
            // in showLessonFile.
            if (viewId == R.id.tv_courseware) {
                presenter.loadLessonFile(selectedHistory.getId());
            } else if (viewId == R.id.tv_homework) {
                HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                builder.activity = hostActivity;
                builder.lessonId = selectedHistory.getId();
                builder.build().fetchHomework();
            } else if (viewId == R.id.view_linear || viewId == R.id.tv_study_type) {
                launchLesson(selectedHistory);
            } else if (viewId == R.id.tv_introduction) {
                // A summary type of 1 opens the synopsis in the webview route. Any other value
                // shows it in the dialog.
                if (selectedHistory.getSummary_type() == 1){
                    // replace runs on the literal before the concatenation, so only the path's
                    // "id" is substituted and the base URL is left alone. For example, lesson 42
                    // yields base + "/lesson/42/synopsis?platform=mobile".
                    ARouter.getInstance().build("/weldemex/webview")
                            .withString("title", "思维导图")
                            .withString("url", AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile"
                                    .replace("id", String.valueOf(selectedHistory.getId())))
                            .navigation(attachedActivity);
                }else {
                    // The dialog is created once and reused, with its URL overwritten on each
                    // show.
                    if (this.introductionDialog == null) {
                        this.introductionDialog = new IntroductionDialog();
                    }
                    this.introductionDialog.url = AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile"
                            .replace("id", String.valueOf(selectedHistory.getId()));
                    this.introductionDialog.cancelableOnTouchOutside = false;
                    this.introductionDialog.showSafely(getFragmentManager());
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if (this.loadDialog != null) {
            this.loadDialog.dismiss();
        }
        if (selectedHistory != null) {
            if (tappedView != null) {
                int viewId = tappedView.getId();
                if (viewId == R.id.tv_courseware) {
                    presenter.loadLessonFile(selectedHistory.getId());
                } else if (viewId == R.id.tv_homework) {
                    HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                    builder.activity = hostActivity;
                    builder.lessonId = selectedHistory.getId();
                    builder.build().fetchHomework();
                } else if (viewId == R.id.view_linear || viewId == R.id.tv_study_type) {
                    launchLesson(selectedHistory);
                } else if (viewId == R.id.tv_introduction) {
                    // Unlike showLearnHistory, this path always uses the dialog and does not check
                    // getSummary_type.
                    if (this.introductionDialog == null) {
                        this.introductionDialog = new IntroductionDialog();
                    }
                    this.introductionDialog.url = AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile"
                            .replace("id", String.valueOf(selectedHistory.getId()));
                    this.introductionDialog.cancelableOnTouchOutside = false;
                    this.introductionDialog.showSafely(getFragmentManager());
                }
            }

        }
    }

    @Override
    public void showLessonFile(LessonFileBean data) {
        // More than one file opens the file-list screen with the lesson id and title. For example,
        // 3 files leave the screen here.
        if (data.getData() != null && data.getData().size() > 1) {
            LiveRoomHelper.buildPostcard("/weldemex/lesson/filelist")
                    .withInt("id", selectedHistory.getId())
                    .withString("title", selectedHistory.getTitle())
                    .navigation(attachedActivity);
            return;
        }

        // Exactly one file goes to the presenter using that file's course id, id and title. Zero
        // files or a null list shows the empty-courseware toast.
        if (data.getData() != null && data.getData().size() > 0) {
            LessonFileBean fileBean = data.getData().get(0);
            if (fileBean == null) {
                return;
            }
            presenter.loadLiveLessonFiles(fileBean.getCourseId(), fileBean.getId(), fileBean.getTitle());
        } else {
            ToastUtil.showToast(0, "课件为空");
        }
    }

    // Opens a preview, a slide list or shows the server's error message for a lesson file.
    @Override
    public void showLessonData(LinkedTreeMap map, String title) {
        if (map != null) {
            // Checks run in order: a previewUrl wins over resource, and error is read only when
            // resource is absent.
            if (map.get("previewUrl") != null) {
                RoutePathConstant.openFilePreview(hostActivity, map, title);
                return;
            }
            if (map.get("resource") != null) {
                // A resource value that is not an ArrayList falls through without any action or
                // message.
                if (map.get("resource") instanceof ArrayList) {
                    ArrayList list = (ArrayList) map.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                            .withString("title", title)
                            .withStringArrayList("list", list)
                            .navigation(hostActivity);
                    return;
                }
            } else if (map.get("error") != null) {
                // The error entry is expected to be a nested map, and its message is shown only
                // when present.
                LinkedTreeMap error = (LinkedTreeMap) map.get("error");
                if (error.get("message") != null) {
                    ToastUtil.showToast(0, error.get("message").toString());
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        // Puts the empty layout into the network-error state, and a tap on that layout is handled
        // by the listener set in initView.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showError(String error) {
        // Only ends the refresh animation. The list and the empty layout keep their current state.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError5(String err) {
        if (!TextUtils.isEmpty(err)) {
            ToastUtil.showToast(0, err);
        }
    }

    @Override
    public void showMessage3(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(0, message);
        }
    }


    @Override
    public void showCourseInfo(BaseEntity<HistoryLearnBean> data) {
        // A non-empty page marks load-more as finished so the next page can be requested. An empty
        // page or null data switches to no-more-data.
        if (data.getData() != null && data.getData().getHistories().size() != 0) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // With null data, rows that are already shown stay, and the empty state appears only when
        // nothing is listed.
        if (data.getData() == null) {
            if (adapter.getData().size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
            return;
        }
        if (pageIndex == 1) {
            adapter.setNewData(data.getData().getHistories());
        } else {
            adapter.addData(data.getData().getHistories());
        }

        // The empty state needs both an empty page and an empty list. For example, an empty page 3
        // after 20 rows keeps the rows visible.
        if (data.getData().getHistories().size() == 0 && adapter.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    public void loadHistories() {
        // The two branches differ in the page key and the presenter call. For example, pageIndex 3
        // with a classroom sends pageSize "10", pageNum "3", flag "new", type "live" and
        // classroomId, while without a classroom it sends pageIndex "3" in place of pageNum.
        if (this.classroomId != null) {
            HashMap<String, String> queries = new HashMap<>();
            queries.put("pageSize", String.valueOf(pageSize));
            queries.put("pageNum", String.valueOf(pageIndex));
            queries.put("flag", "new");
            queries.put("type", "live");
            queries.put("classroomId", this.classroomId);
            presenter.loadHistoryLearn(queries);
        } else {
            HashMap<String, String> queries = new HashMap<>();
            queries.put("pageSize", String.valueOf(pageSize));
            queries.put("pageIndex", String.valueOf(pageIndex));
            queries.put("flag", "new");
            queries.put("type", "live");
            presenter.loadHistoryLearnPage(queries);
        }
    }

    /**
     * The entry's target id is used both as the classroom id string and as the course id, and its
     * target title becomes the classroom name.
     */
    public void launchLesson(HistoryLearnBean data) {
        LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
        builder.context = attachedActivity;
        builder.classroomId = String.valueOf(data.getTargetId());
        builder.isPublicCourse = "2";
        builder.lessonId = data.getId();
        data.getTargetCover();
        builder.courseId = data.getTargetId();
        builder.classroomName = data.getTargetTitle();
        builder.build().loadLesson();
    }
}
