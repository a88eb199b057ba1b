/*
 * Shows guiding phrases as a wrapping list of chips that the user switches on or off, then saves
 * the choice through GuidingLanguageSettingViewModel. initView builds the list and its adapter.
 * initObserver creates the view model and subscribes to its phrase list and its submit result.
 * initData asks the view model to load phrases, but only once initObserver has created it. Data
 * returned by the view model fills or empties the adapter. The save button checks that at least
 * one chip is selected, hands the whole list back to the view model, and a true submit result
 * closes the screen.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.module.listener.adapter.LanguageSettingListAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;
import com.ralronex.wujiaxinli.module.listener.itemdecoration.GuideLanguageSettingDecoration;
import com.ralronex.wujiaxinli.module.listener.vm.GuidingLanguageSettingViewModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

@PageNeedLogin
@Route(path = "/wujia/mine/guidinglanguagesetting")
public class GuidingLanguageSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public LanguageSettingListAdapter adapter;
    /**
     * Created in initObserver and null until then, which is why initData and onClick check it
     * before use.
     */
    public GuidingLanguageSettingViewModel viewModel;

    @Override
    public final IPresenter createPresenter() {
        // Returns null because this screen gets its data through the view model, not a presenter.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guiding_language_setting;
    }

    @Override
    public final void initData() {
        if (viewModel != null) {
            viewModel.loadLanguages();
        }
    }

    @Override
    public final void initObserver() {
        viewModel = ViewModelProviders.of(this).get(GuidingLanguageSettingViewModel.class);
        // A non-empty list replaces the adapter data. A null or empty list clears the existing
        // items in place, so options from an earlier load do not stay on screen.
        viewModel.dataLiveData.observe(this, replyBeans -> {
            if (replyBeans != null && replyBeans.size() > 0) {
                adapter.setNewData(replyBeans);
            } else {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        });

        // Only true closes the screen; false leaves it open with the current selection so the user
        // can save again.
        viewModel.submitResult.observe(this, result -> {
            if (result) {
                finish();
            }
        });
    }

    @Override
    public final void initView() {
        setToolbarTitle("引导语设置");
        recyclerView = findViewById(R.id.rv);
        findViewById(R.id.tv_save).setOnClickListener(this);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrapping: chips flow left to right and continue on a new line when a
        // row is full.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // Starts empty; the dataLiveData observer supplies the items.
        adapter = new LanguageSettingListAdapter(R.layout.item_language_setting, new ArrayList<>());
        // Toggles the selection state of the clicked item
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag so that 1 becomes 0 and any other value becomes 1 (0 gives 1, 2
                // gives 1), then redraws the whole list to show the new state.
                LanguageSettingListAdapter listAdapter = GuidingLanguageSettingActivity.this.adapter;
                ((ReplyBean) listAdapter.getItem(position))
                        .setSelected((((ReplyBean) listAdapter.getItem(position)).getSelected() == 1) ? 0 : 1);
                listAdapter.notifyDataSetChanged();
            }
        });
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new GuideLanguageSettingDecoration());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the save button with a ready view model does any work; every other click is just
        // tracked below.
        if (v.getId() == R.id.tv_save && viewModel != null) {
            if (adapter != null) {
                // Counts items whose flag is exactly 1. For example, flags 1, 0, 1 give 2 and the
                // save goes ahead; all zeros give 0 and the save stops with a warning.
                int count = 0;
                for (ReplyBean replyBean : adapter.getData()) {
                    if (1 == replyBean.getSelected()) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastUtil.showToast(0, "请选择引导语！");
                    // The click is tracked here because the early return skips the tracking call
                    // at the end.
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Sends every item, selected or not, so the view model sees each item's flag.
                viewModel.saveSelectedTags(adapter.getData());
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call between pre and post notifications to the
        // monitoring manager, in that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Same pre/super/post pattern for destruction.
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
