/*
 * Activity base that runs setup in a fixed order. onCreate sets the layout, finds the status,
 * toolbar, back and title views, registers with EventBus and creates the presenter. It then calls
 * initObserver, initView and initData. onStart wires the back button, and onDestroy unregisters
 * and detaches the presenter. setPageStatus and setToolbarTitle act only on views that were found,
 * so layouts without them still work.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.common.activity.EdgeToEdgeActivity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.network.base.IView;
import com.ralronex.wujiaxinli.commonlib.utils.KeyboardUtil;
import com.ralronex.wujiaxinli.commonlib.view.ESIconText;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.listener.ChatActivity;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class NewBaseActivity<P extends IPresenter> extends EdgeToEdgeActivity implements IView {

    public final String className = getClass().getSimpleName();
    /**
     * Set from createPresenter in onCreate; null unless a subclass overrides it, and set to null
     * again in onDestroy.
     */
    public IPresenter presenter;
    /**
     * From onCreate on, both activity and contextActivity point at this instance.
     */
    public NewBaseActivity activity;
    public NewBaseActivity contextActivity;

    public PageStatuesLayout statusLayout;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initObserver() {
    }

    public Bundle savedState;

    public Toolbar toolbar;
    public ImageView backButton;
    public TextView titleView;

    public final Toolbar getToolbar() {
        // Looks the toolbar up on each call and returns null when the layout has no toolbar id.
        return ((Toolbar) findViewById(R.id.toolbar));
    }

    public boolean isChatPage() {
        // Only ChatActivity instances get ARouter field injection in onCreate.
        return this instanceof ChatActivity;
    }

    @Nullable
    public IPresenter createPresenter() {
        return null;
    }

    public final void setPageStatus(int status) {
        if (statusLayout != null) {
            statusLayout.setCurrentStatues(status);
        }
    }
    /**
     * Without titleView, falls back to the toolbar title; with neither the title is not shown.
     */
    public final void setToolbarTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        } else if (getToolbar() != null) {
            getToolbar().setTitle(title);
            setSupportActionBar(getToolbar());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        savedState = savedInstanceState;
        statusLayout = findViewById(R.id.sl);
        this.activity = this;
        this.contextActivity = this;

        // EventBus requires at least one @Subscribe method on the class, which onReceiveMessage
        // provides; registration is undone in onDestroy.
        EventBus.getDefault().register(this);

        if (isChatPage()) {
            ARouter.getInstance().inject(this);
        }
        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        ESIconText advisoryView = findViewById(R.id.toolbar_advisory);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The built-in title is hidden so that titleView, when present, shows the title
            // instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The presenter is created before initObserver, initView and initData, so all three can
        // use it.
        presenter = createPresenter();

        initObserver();
        initView();
        initData();
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent event){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and needs both the toolbar and the back view; a click closes the
        // keyboard first, then goes back.
        if (getToolbar() != null && backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(v -> {
                KeyboardUtil.hideKeyboard(activity);
                onBackPressed();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
