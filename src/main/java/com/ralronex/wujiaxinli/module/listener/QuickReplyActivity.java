/*
 * Shows the quick-reply entries of one directory at a time, a page at a time, in a list that can
 * be refreshed and extended. navStack holds the path of directory ids, and loadPage asks
 * QuickReplyViewModel for the current page of the last id, or 0 at the root. Results come back
 * through LiveData observers registered in initObserver. The breadcrumb views pop or clear
 * navStack and then reload from page 1. In picking mode, set by ARouter injection before
 * super.onCreate, the add button is hidden and items take child clicks. In edit mode, select-all,
 * modify and delete act on the selected items, and back leaves edit mode rather than closing the
 * screen.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.listener.adapter.QuickReplyAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyAddTypeSelectDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyModifyDialog;
import com.ralronex.wujiaxinli.module.listener.vm.QuickReplyViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wujia/mine/quickrerply")
@PageNeedLogin
public class QuickReplyActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Filled from the "isPicking" extra by ARouter.inject in onCreate; initView reads it to choose
     * the adapter's Pick or Normal mode.
     */
    public boolean isPicking = false;
    public SmartRefreshLayout refreshLayout;
    public ImageView selectAllIcon;
    public View bottomEditContainer;
    public View modifyButton;
    public View deleteButton;
    public View addButton;

    public TextView dir1Text;
    public TextView dir2Text;
    public TextView dir3Text;

    public final static int NO_ACTION = 0;

    public QuickReplyAdapter adapter;
    /**
     * 1-based page index for loadPage; every directory change resets it to 1 so the list restarts
     * at the first page.
     */
    public int page = 1;

    /**
     * 目录层级，末尾为当前目录的 id
     */
    public final ArrayList<Integer> navStack = new ArrayList<>();

    /**
     * Created in initObserver; loadPage checks it for null, so no request is sent before it
     * exists.
     */
    public QuickReplyViewModel viewModel;

    @Override
    public final IPresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quick_reply;
    }

    @Override
    public final void initData() {
        // Starts at the root's first page with the breadcrumbs collapsed.
        page = 1;
        navStack.clear();
        updateDirButtons();
        loadPage();
    }

    /**
     * dir1Text is never hidden here. Size 0 hides dir2 and dir3, size 1 shows only dir2, and size
     * 2 or more shows both.
     */
    public final void updateDirButtons() {
        final int size = navStack.size();
        if (size > 1) {
            dir3Text.setVisibility(View.VISIBLE);
            dir2Text.setVisibility(View.VISIBLE);
        } else {
            if (size > 0) {
                dir3Text.setVisibility(View.GONE);
                dir2Text.setVisibility(View.VISIBLE);
            } else {
                dir3Text.setVisibility(View.GONE);
                dir2Text.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void initObserver() {
        // The same observer class serves both streams, told apart by the integer: 0 for list data
        // and 1 for status.
        viewModel = ViewModelProviders.of(this).get(QuickReplyViewModel.class);
        viewModel.dataLiveData.observe(this, new QuickReplyLiveDataObserver(this, 0));
        viewModel.statusLiveData.observe(this, new QuickReplyLiveDataObserver(this, 1));
    }

    @Override
    public final void initView() {
        setToolbarTitle(getString(R.string.quick_reply_title));
        // Reuses the toolbar's right icon as the select-all toggle; the selector drawable follows
        // its selected state, set in onClick and resetToNormalMode.
        selectAllIcon = findViewById(R.id.iv_right);
        int padding = DisplayUtils.dp2px(this, 10.0F);
        selectAllIcon.setPadding(padding, padding, padding, padding);
        selectAllIcon.setImageResource(R.drawable.selector_quick_reply_item_checked);
        selectAllIcon.setOnClickListener(this);

        addButton = findViewById(R.id.quick_reply_add_btn);
        addButton.setOnClickListener(this);

        bottomEditContainer = findViewById(R.id.quick_reply_bottom_edit_action_container);
        deleteButton = findViewById(R.id.quick_reply_delete);
        modifyButton = findViewById(R.id.quick_reply_modify);
        deleteButton.setOnClickListener(this);
        modifyButton.setOnClickListener(this);

        dir1Text = findViewById(R.id.quick_reply_dir1);
        dir2Text = findViewById(R.id.quick_reply_dir2);
        dir3Text = findViewById(R.id.quick_reply_dir3);
        dir1Text.setOnClickListener(this);
        dir2Text.setOnClickListener(this);
        dir3Text.setOnClickListener(this);


        refreshLayout = findViewById(R.id.smartLayout);
        refreshLayout.d1 = new QuickReplyListener(this);
        // Load-more requests go to QuickReplyListener, which holds this activity.
        refreshLayout.setOnLoadMoreListener(new QuickReplyListener(this));

        RecyclerView recyclerView = findViewById(R.id.quick_reply_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with no data; entries arrive later through the data observer.
        adapter = new QuickReplyAdapter(R.layout.item_quick_reply_view, null);

        // Picking mode hides add and reacts to item child clicks; normal mode instead reacts to
        // long presses. Plain item clicks are wired in both modes below.
        if (isPicking) {
            addButton.setVisibility(View.GONE);
            adapter.mode = QuickReplyAdapter.Mode.Pick;
            adapter.notifyDataSetChanged();
            adapter.setOnItemChildClickListener(new QuickReplyListener(this));
        } else {
            adapter.mode = QuickReplyAdapter.Mode.Normal;
            adapter.setOnItemLongClickListener(new QuickReplyListener(this));
        }

        adapter.setOnItemClickListener(new QuickReplyListener(this));

        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * On page 1 it sets page status 2 and clears the no-more-data flag, so a fresh directory can
     * load more pages again. The id sent is the top of navStack: with navStack [5, 12] and page 1,
     * the call is loadQuickReplies(1, 12).
     */
    public final void loadPage() {
        if (page == 1) {
            setPageStatus(2);
            refreshLayout.setNoMoreData(false);
        }
        if (viewModel != null) {
            viewModel.loadQuickReplies(page, navStack.size() > 0 ? navStack.get(navStack.size() - 1) : 0);
        }
    }

    /**
     * Passes the entry to the dialog as the serializable argument "quickReply" and routes the
     * dialog's result through a DispatchingCallback built from this activity and the dialog.
     */
    public final void showModifyDialog(final QuickReplyBean quickReplyBean) {
        final QuickReplyModifyDialog d = new QuickReplyModifyDialog();
        final Bundle args = new Bundle();
        args.putSerializable("quickReply", quickReplyBean);
        d.setArguments(args);
        d.callbackHelper = new com.baijiayun.liveuibase.user.DispatchingCallback(this, d, 15);

        d.show(getSupportFragmentManager(), QuickReplyModifyDialog.class.getName());
    }


    @Override
    public void onClick(View v) {
        // Flips select-all and gives every loaded item the same new state, then rechecks the
        // modify button, because selecting more than one item disables it.
        if (v.getId() == R.id.iv_right) {
            final boolean isSelected = selectAllIcon.isSelected();
            selectAllIcon.setSelected(!isSelected);

            final List<QuickReplyBean> data = adapter.getData();
            for (QuickReplyBean datum : data) {
                datum.setSelected(!isSelected);
            }
            adapter.notifyDataSetChanged();
            updateModifyButton();
        } else if (v.getId() == R.id.quick_reply_add_btn) {
            // The add-type choice comes back through listener3 to a QuickReplyListener bound to
            // this activity.
            final QuickReplyAddTypeSelectDialog d = new QuickReplyAddTypeSelectDialog();
            d.listener3 = new QuickReplyListener(this);

            d.show(getSupportFragmentManager(), QuickReplyAddTypeSelectDialog.class.getName());

        } else if (v.getId() == R.id.quick_reply_modify) {
            final ArrayList<QuickReplyBean> selectedItems = getSelectedItems();
            // This early return skips the tracking call at the end of the method, so the click is
            // tracked here first.
            if (selectedItems.isEmpty()) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Leaves edit mode before opening the dialog. It edits the first selected item, and
            // updateModifyButton disables this button when more than one is selected.
            resetToNormalMode();
            final QuickReplyBean quickReplyBean = selectedItems.get(0);
            showModifyDialog(quickReplyBean);

        } else if (v.getId() == R.id.quick_reply_delete) {
            final ArrayList<QuickReplyBean> selectedItems = getSelectedItems();
            if (!selectedItems.isEmpty()) {
                // Only a non-empty selection is sent; the observer tagged 2 handles the delete
                // result.
                viewModel.deleteQuickReplies(selectedItems).observe(QuickReplyActivity.this, new QuickReplyLiveDataObserver(this, 2));
            }

        } else if (v.getId() == R.id.quick_reply_dir3) {
            // Breadcrumb taps are ignored in edit mode; the click is still tracked before
            // returning.
            if (adapter.mode == QuickReplyAdapter.Mode.Edit) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With three or more levels, it pops one level and reloads: [3, 7, 9] becomes [3, 7]
            // and loads directory 7. With fewer levels it only reloads the current directory from
            // page 1. loadPage runs after the pop, so it reads the new top.
            if (navStack.size() > 2) {
                if (navStack.size() > 0) {
                    navStack.remove(navStack.size() - 1);
                    page = 1;
                    loadPage();
                    updateDirButtons();
                }
            } else {
                page = 1;
                loadPage();
            }
        } else if (v.getId() == R.id.quick_reply_dir2) {
            if (adapter.mode == QuickReplyAdapter.Mode.Edit) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // With two or more levels, it pops one level: [3, 7] becomes [3], directory 3 loads
            // and dir3 is hidden. From [3, 7, 9] it pops only to [3, 7]. With one level it just
            // reloads.
            if (navStack.size() > 1) {
                if (navStack.size() > 0) {
                    navStack.remove(navStack.size() - 1);
                    page = 1;
                    loadPage();
                    updateDirButtons();
                }
            } else {
                page = 1;
                loadPage();
            }
        } else if (v.getId() == R.id.quick_reply_dir1) {
            if (adapter.mode == QuickReplyAdapter.Mode.Edit) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Goes back to the root: clears the path, collapses the breadcrumbs and loads id 0
            // from page 1.
            page = 1;
            navStack.clear();
            updateDirButtons();
            loadPage();
        }
        // Every branch that does not return early is tracked once here.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Counting stops once it passes 1, since only "more than one selected" matters. Two or more
     * selected disables modify and dims it to 30% opacity; zero or one keeps it enabled.
     */
    public final void updateModifyButton() {
        int selectedNum = 0;
        for (QuickReplyBean datum : adapter.getData()) {
            if (datum.isSelected()) {
                selectedNum++;
            }

            if (selectedNum > 1) {
                break;
            }
        }
        if (selectedNum > 1) {
            modifyButton.setEnabled(false);
            modifyButton.setAlpha(0.3f);
        } else {
            modifyButton.setEnabled(true);
            modifyButton.setAlpha(1f);
        }
    }

    /**
     * Undoes edit mode: restores the back icon, hides and clears select-all, hides the bottom bar,
     * re-enables modify and shows the add button again.
     */
    public final void resetToNormalMode() {
        adapter.mode = QuickReplyAdapter.Mode.Normal;
        adapter.notifyDataSetChanged();
        backButton.setImageResource(R.mipmap.icon_back_left);
        selectAllIcon.setVisibility(View.GONE);
        selectAllIcon.setSelected(false);//默认未选择
        bottomEditContainer.setVisibility(View.GONE);
        modifyButton.setEnabled(true);
        modifyButton.setAlpha(1f);

        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // In edit mode, back only leaves edit mode and keeps the screen open.
        if (adapter.mode == QuickReplyAdapter.Mode.Edit) {
            resetToNormalMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns selected items in adapter order, or an empty list when nothing is selected.
     */
    public final ArrayList<QuickReplyBean> getSelectedItems() {
        final ArrayList<QuickReplyBean> selectedItems = new ArrayList<>();
        for (QuickReplyBean datum : adapter.getData()) {
            if (datum.isSelected()) {
                selectedItems.add(datum);
            }
        }
        return selectedItems;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ARouter.inject runs before super.onCreate, so isPicking is already set when the base
        // class's creation steps run.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override wraps its super call in matching pre and post notifications to
        // EnhancedActivityLifeCycleManager.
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
