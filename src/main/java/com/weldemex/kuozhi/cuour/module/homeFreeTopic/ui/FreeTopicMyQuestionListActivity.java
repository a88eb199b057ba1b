/*
 * Shows a paged list of the user's saved questions in one of two modes, wrong-answer questions or
 * favorites, chosen by the isMyError intent extra. Rows can be removed one at a time by swiping,
 * or in bulk through an edit mode. initView wires the views, dialogs and listeners, then initData
 * requests the first page through the presenter, and showMyQuestions appends each page and
 * advances offset. Every removal goes through deleteItems, which records the ids in selectedIds
 * before calling the presenter; showEmpty later uses those ids to drop the matching rows and pull
 * offset back. The questions list, its per-row select flags and offset are state these methods
 * share with the adapter.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicMyQuestionRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicMyQuestionContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicMyQuestionPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opened through ARouter at this path; the boolean extra isMyError, read in initView and
 * defaulting to true, picks the mode.
 */
@Route(path = "/weldemex/free_topic/my_question/list")
public class FreeTopicMyQuestionListActivity extends BaseToolbarActivity<FreeTopicMyQuestionPresenter> implements View.OnClickListener, FreeTopicMyQuestionContract.IFreeTopicView {

    /**
     * deleteItems treats DEFAULT_POSITION - 1, that is -1, as the signal to remove every selected
     * row instead of the single row at a list position.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Rows requested per page; it is sent as pageSize with every load.
     */
    public final int pageSize = 15;
    /**
     * Start index of the next page: it grows by the size of each page received and shrinks by the
     * number of rows removed, so the next request neither skips nor repeats server rows.
     */
    public int offset = 0;
    //我的错题
    public boolean isMyError;
    /**
     * Backing list for the adapter; each bean keeps its own select flag for edit mode. On the
     * first page showMyQuestions replaces this reference and hands the new list to the adapter.
     */
    public ArrayList<FreeTopicQuestionBean> questions = new ArrayList<>();
    public FreeTopicMyQuestionRecyAdapter adapter;
    /**
     * Ids sent in the latest remove request, kept so showEmpty can find the same rows once the
     * removal succeeds; in error mode these are incorrect ids, otherwise favorite ids.
     */
    public ArrayList selectedIds;
    //View
    public ImageView backButton9;
    public TextView titleView7;
    public TextView selectButton;
    public TextView cancelButton;
    public ConstraintLayout bottomLayout;
    public CheckBox checkAllBox;
    public TextView deleteButton;
    public SmartRefreshLayout refreshLayout;
    public SwipeMenuRecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public SureTitleDialog confirmDialog;
    public LoadDialog loadDialog;

    /**
     * Gives every row one 88dp red button on its right side, labelled remove in error mode or
     * cancel-favorites otherwise.
     */
    public final SwipeMenuCreator menuCreator = (leftMenu, rightMenu, pos) -> {
        //设置右面的控件
        rightMenu.addMenuItem(new SwipeMenuItem(currentActivity)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(CommonUtil.dpToPx(currentActivity, 88.0F))
                .setText(isMyError ? getResources().getString(R.string.remove) : getResources().getString(R.string.cancel_favorites))
                .setTextSize(16)
                .setTextColor(getResources().getColor(R.color.es_font_white))
                .setBackgroundColorResource(R.color.red));
    };

    /**
     * A swipe-button tap closes the menu and removes that one row straight away, without the
     * confirmation dialog the bulk path uses.
     */
    public final SwipeMenuItemClickListener menuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        deleteItems(this, position);
    };

    /**
     * Picks the ids to remove, stores them in selectedIds for showEmpty, then calls
     * deleteQuestions in error mode or removeQuestions in favorites mode.
     */
    public static void deleteItems(FreeTopicMyQuestionListActivity activity, int position) {
        // -1 comes only from the confirmation dialogs and means bulk removal of the selected rows;
        // a swipe passes the row's real position, 0 or more.
        if (position == DEFAULT_POSITION - 1) {
            activity.selectedIds = activity.getSelectedIds();
            if (activity.isMyError) {
                // The raw list holds boxed ids, so toArray into an Integer array yields the typed
                // array the presenter takes.
                activity.presenter.deleteQuestions((Integer[]) activity.selectedIds.toArray(new Integer[activity.selectedIds.size()]));
            } else {
                activity.presenter.removeQuestions((Integer[]) activity.selectedIds.toArray(new Integer[activity.selectedIds.size()]));
            }
        } else {
            // Single-row path: a fresh one-element list, so showEmpty takes its one-row branch.
            activity.selectedIds = new ArrayList();
            if (activity.isMyError) {
                // For a material question the id lives on getSub() rather than on the row itself;
                // getSelectedIds and showEmpty follow the same rule.
                if (activity.questions.get(position).getType() == FreeTopicQuestionTypeBean.material) {
                    activity.selectedIds.add(activity.questions.get(position).getSub().getIncorrectId());
                } else {
                    activity.selectedIds.add(activity.questions.get(position).getIncorrectId());
                }
                activity.presenter.deleteQuestions((Integer[]) activity.selectedIds.toArray(new Integer[activity.selectedIds.size()]));
            } else {
                if (activity.questions.get(position).getType() == FreeTopicQuestionTypeBean.material) {
                    activity.selectedIds.add(activity.questions.get(position).getSub().getFavorId());
                } else {
                    activity.selectedIds.add(activity.questions.get(position).getFavorId());
                }
                activity.presenter.removeQuestions((Integer[]) activity.selectedIds.toArray(new Integer[activity.selectedIds.size()]));
            }
        }
    }

    @Override
    public final FreeTopicMyQuestionPresenter createPresenter() {
        return new FreeTopicMyQuestionPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_myquestion_list;
    }

    @Override
    public final void initData() {
        loadQuestions();
    }

    @Override
    public final void initView() {
        // Read before any text is set, because the title, button labels, dialog text and swipe
        // label all depend on it.
        isMyError = getIntent().getBooleanExtra("isMyError", true);
        backButton9 = findViewById(R.id.back);
        titleView7 = findViewById(R.id.title);
        selectButton = findViewById(R.id.tv_right_select);
        cancelButton = findViewById(R.id.tv_right_cancel);
        bottomLayout = findViewById(R.id.cl_bottom);
        checkAllBox = findViewById(R.id.check_all);
        deleteButton = findViewById(R.id.tv_delete);
        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.swipe_listview);
        emptyLayout = findViewById(R.id.empty_layout);
        // Created once here; it is shown when a bulk removal is confirmed and dismissed by
        // showError on a failed delete.
        loadDialog=LoadDialog.create(contextActivity);

        //判断页面类型
        if (isMyError) {
            titleView7.setText(getResources().getString(R.string.my_error));
            deleteButton.setText(getResources().getString(R.string.remove));
            // Confirming dismisses the dialog, shows the loading dialog, and starts a bulk removal
            // of the selected rows via the -1 sentinel.
            confirmDialog=new SureTitleDialog().setTitle("确定移除").setSureText("确定").setCancelText("取消").setContent("确定移除选中错题？")
                    .setCallBack(new SureTitleDialog.CallBack() {
                        @Override
                        public void onSure(SureTitleDialog dialog, View v) {
                            dialog.dismissByTag(getSupportFragmentManager());
                            loadDialog.show();
                            deleteItems(FreeTopicMyQuestionListActivity.this, DEFAULT_POSITION - 1);
                        }

                        @Override
                        public void onCancel(SureTitleDialog dialog, View v) {
                            dialog.dismissByTag(getSupportFragmentManager());
                        }
                    });
        } else {
            titleView7.setText(getResources().getString(R.string.my_collection));
            deleteButton.setText(getResources().getString(R.string.cancel_favorites));
            // The favorites-mode dialog behaves like the error-mode one; only its texts differ.
            confirmDialog=new SureTitleDialog().setTitle("确定取消收藏").setSureText("确定").setCancelText("取消").setContent("确定移除选中题目？")
                    .setCallBack(new SureTitleDialog.CallBack() {
                        @Override
                        public void onSure(SureTitleDialog dialog, View v) {
                            dialog.dismissByTag(getSupportFragmentManager());
                            loadDialog.show();
                            deleteItems(FreeTopicMyQuestionListActivity.this, DEFAULT_POSITION - 1);
                        }

                        @Override
                        public void onCancel(SureTitleDialog dialog, View v) {
                            dialog.dismissByTag(getSupportFragmentManager());
                        }
                    });
        }
        //监听事件
        backButton9.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        refreshLayout.I0 = false;
        checkAllBox.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.setSwipeMenuCreator(menuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // A zero change duration keeps the per-row notifyItemChanged from a selection toggle from
        // playing the change animation.
        recyclerView.getItemAnimator().setChangeDuration(0L);
        adapter = new FreeTopicMyQuestionRecyAdapter(R.layout.item_freetopic_myerror, questions);
        recyclerView.setAdapter(adapter);
        // Pulling up requests the page that starts at the current offset.
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            loadQuestions();
        });
        adapter.setOnItemChildClickListener((adapter1, view, pos) -> {
            // The select button is visible only outside edit mode, so a tap there opens the detail
            // screen at this position; in edit mode the tap toggles the row's selection instead.
            if (selectButton.isShown()) {
                ARouter.getInstance().build("/weldemex/free_topic/my_question/detail")
                        .withInt("position", pos).withBoolean("isMyError", isMyError)
                        .navigation(contextActivity);
            } else {
                if (questions.get(pos).isSelect()) {
                    questions.get(pos).setSelect(false);
                } else {
                    questions.get(pos).setSelect(true);
                }
                // Recounts the selection so the delete label and the check-all box match, then
                // redraws only the tapped row.
                updateSelectionState();
                adapter.notifyItemChanged(pos);
            }
        });
        // Tapping the error or empty view shows the loading state and retries the current page.
        emptyLayout.setOnLayoutClickListener(view -> {
            // 2: loading
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            loadQuestions();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Builds the page request from the stored category, offset and pageSize; the result comes back
     * through showMyQuestions.
     */
    public final void loadQuestions() {
        HashMap<String, String> params = new HashMap<>();
        // Category id comes from the stored config key sort_id and is an empty string when nothing
        // is stored.
        params.put("categoryId", DataStoreUtils.getConfig().getString("sort_id", ""));
        params.put("offset", offset + "");
        params.put("pageSize", pageSize + "");
        if (isMyError) {
            presenter.loadMyQuestions(params);
        } else {
            presenter.searchMyQuestions(params);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {//返回
            finish();
        } else if (view.getId() == R.id.tv_right_select) {//管理
            // Edit mode is entered only when the list has rows.
            if (questions.size() != 0) {
                setEditMode(true);
            }
        } else if (view.getId() == R.id.tv_right_cancel) {//取消
            setEditMode(false);
        } else if (view.getId() == R.id.check_all) {//全选
            // The box has already changed state when the click arrives, so its new value is copied
            // onto every row before the list redraws and the label recounts.
            boolean isCheck = checkAllBox.isChecked();
            for (FreeTopicQuestionBean item : questions) {
                item.setSelect(isCheck);
            }
            adapter.notifyDataSetChanged();
            updateSelectionState();
        } else if (view.getId() == R.id.tv_delete) {//删除
            // The confirmation dialog opens only when at least one row is selected; otherwise a
            // toast asks the user to pick a question.
            if (getSelectedIds().size() != 0) {
                confirmDialog.showSafely(getSupportFragmentManager());
            } else {
                ToastUtil.showToast(0,getResources().getString(R.string.please_select_topic_));
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    //编辑模式与选择
    public final void setEditMode(boolean enable) {
        // Entering edit mode closes any open swipe menu and turns off swiping and load-more, so no
        // single-row removal or new page can change the list while a selection is in progress.
        if (enable) {
            selectButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            adapter.showCheck = true;
            adapter.notifyDataSetChanged();
            recyclerView.smoothCloseMenu();
            recyclerView.setSwipeItemMenuEnabled(false);
            refreshLayout.setEnableLoadMore(false);
        } else {
            // Leaving edit mode restores swiping and load-more, clears every row's select flag,
            // unchecks check-all and resets the delete label to its count-free text.
            selectButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            adapter.showCheck = false;
            adapter.notifyDataSetChanged();
            recyclerView.smoothCloseMenu();
            recyclerView.setSwipeItemMenuEnabled(true);
            refreshLayout.setEnableLoadMore(true);
            for (FreeTopicQuestionBean item : questions) {
                item.setSelect(false);
            }
            checkAllBox.setChecked(false);
            deleteButton.setText(isMyError ?
                    getResources().getString(R.string.remove) : getResources().getString(R.string.cancel_favorites));
        }
    }

    /**
     * Counts selected rows and shows the count on the delete label; for example, 3 of 5 selected
     * in error mode gives the remove text followed by （3）, and check-all stays unchecked.
     */
    public final void updateSelectionState() {
        int count = 0;
        for (int i = 0; i < questions.size(); i++) {
            count = questions.get(i).isSelect() ? count + 1 : count;
        }
        if (isMyError) {
            deleteButton.setText(count == 0 ?
                    getResources().getString(R.string.remove) : String.format(getResources().getString(R.string.remove) + "（%d）", count));
        } else {
            deleteButton.setText(count == 0 ?
                    getResources().getString(R.string.cancel_favorites) : String.format(getResources().getString(R.string.cancel_favorites) + "（%d）", count));
        }
        // Check-all is ticked when every row is selected; with an empty list the count 0 is not
        // less than size 0, so it is ticked as well.
        checkAllBox.setChecked(count >= questions.size());
    }

    //获取选中的ID
    public final ArrayList getSelectedIds() {
        // Collects the id of each selected row in list order, using incorrect ids in error mode
        // and favorite ids otherwise, and the sub question's id for material questions.
        ArrayList Ids = new ArrayList();
        if (isMyError) {
            for (FreeTopicQuestionBean item : questions) {
                if (item.isSelect()) {
                    if (item.getType() == FreeTopicQuestionTypeBean.material) {
                        Ids.add(item.getSub().getIncorrectId());
                    } else {
                        Ids.add(item.getIncorrectId());
                    }
                }
            }
        } else {
            for (FreeTopicQuestionBean item : questions) {
                if (item.isSelect()) {
                    if (item.getType() == FreeTopicQuestionTypeBean.material) {
                        Ids.add(item.getSub().getFavorId());
                    } else {
                        Ids.add(item.getFavorId());
                    }
                }
            }
        }

        return Ids;
    }

    @Override
    public final void showError(String type) {
        // Only a failed delete closes the loading dialog; load failures are handled by error().
        if ("delete".equals(type)) {
            loadDialog.dismiss();
        }
    }

    @Override
    public final void showMyQuestions(BaseEntity<FreeTopicMyQuestionBean> myQuestions) {
        // A non-empty page keeps load-more open; a missing or empty page tells the refresh layout
        // that no more data exists.
        if (myQuestions.getData() != null && myQuestions.getData().getQuestions().size() != 0) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // With no data object nothing is merged, and the empty view is shown only if nothing was
        // loaded before.
        if (myQuestions.getData() == null) {
            if (questions.size() == 0) {
                // 3: no data
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
            return;
        }
        // At offset 0 this is a first page, so it replaces the list; later pages are appended.
        if (offset == 0) {
            questions.clear();
            questions = myQuestions.getData().getQuestions();
        } else {
            questions.addAll(myQuestions.getData().getQuestions());
        }
        adapter.setNewData(questions);
        // Advances by the rows received, for example 0 to 15 after a full first page, so the next
        // request starts at 15.
        offset += myQuestions.getData().getQuestions().size();
        if (questions.size() == 0) {
            // 3: no data
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void error() {
        // 1: network error
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showEmpty() {
        // Runs after a removal succeeds: shows the success toast, leaves edit mode, then drops the
        // removed rows from the list.
        if(isMyError){
            ToastUtil.showToast(0,getResources().getString(R.string.remove_success));
        }else{
            ToastUtil.showToast(0,getResources().getString(R.string.favorites_already_remove));
        }
        setEditMode(false);
        // Stays null until the first removal request, and then nothing is removed locally.
        if (selectedIds != null) {
            // One id means a swipe removal or a bulk removal of a single row; the row whose id
            // matches is removed and offset drops by one.
            if (selectedIds.size() == 1) {
                //移除当前条目
                offset--;
                for (int i = 0; i < questions.size(); i++) {
                    if (isMyError) {
                        if (questions.get(i).getType() == FreeTopicQuestionTypeBean.material) {
                            if (questions.get(i).getSub().getIncorrectId() == (int) selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        } else {
                            if (questions.get(i).getIncorrectId() == (int) selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        }
                    } else {
                        if (questions.get(i).getType() == FreeTopicQuestionTypeBean.material) {
                            if (questions.get(i).getSub().getFavorId() == (int) selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        } else {
                            if (questions.get(i).getFavorId() == (int) selectedIds.get(0)) {
                                questions.remove(i);
                                adapter.notifyItemRemoved(i);
                            }
                        }
                    }
                }
            } else {
                //移除选中条目
                offset = offset - selectedIds.size();
                // Bulk case: offset drops by the number of ids, for example 30 to 27 after
                // removing 3. For each id the first matching row is gathered, and all of them are
                // removed in one pass before a full redraw.
                ArrayList<FreeTopicQuestionBean> tempQuestions = new ArrayList<>();
                for (int j = 0; j < selectedIds.size(); j++) {
                    for (int i = 0; i < questions.size(); i++) {
                        if (isMyError) {
                            if (questions.get(i).getType() == FreeTopicQuestionTypeBean.material) {
                                if (questions.get(i).getSub().getIncorrectId() == (int) selectedIds.get(j)) {
                                    tempQuestions.add(questions.get(i));
                                    break;
                                }
                            } else {
                                if (questions.get(i).getIncorrectId() == (int) selectedIds.get(j)) {
                                    tempQuestions.add(questions.get(i));
                                    break;
                                }
                            }
                        } else {
                            if (questions.get(i).getType() == FreeTopicQuestionTypeBean.material) {
                                if (questions.get(i).getSub().getFavorId() == (int) selectedIds.get(j)) {
                                    tempQuestions.add(questions.get(i));
                                    break;
                                }
                            } else {
                                if (questions.get(i).getFavorId() == (int) selectedIds.get(j)) {
                                    tempQuestions.add(questions.get(i));
                                    break;
                                }
                            }
                        }
                    }
                }
                // removeAll compares by equals on the beans, so it removes the very rows collected
                // above.
                questions.removeAll(tempQuestions);
                adapter.notifyDataSetChanged();
            }
            //重新加载列表
            if (offset == 0) {
                // When offset falls to 0 after removals, the first page is requested again so the
                // list refills from the server.
                loadQuestions();
            }
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // An event with code 36 carries a list position in its data; that row is removed here and
        // offset drops by one to match.
        if (messageEvent.code == 36) {
            int pos = (int) messageEvent.data;
            offset--;
            questions.remove(pos);
            adapter.notifyItemRemoved(pos);
            // Once the last row is gone, the list reloads from the current offset.
            if (questions.size() == 0) {
                loadQuestions();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call between the monitor's pre and post hooks
        // for the same stage.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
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
