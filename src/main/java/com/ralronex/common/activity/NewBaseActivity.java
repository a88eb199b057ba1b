/*
 * Base activity for an MVP screen. onCreate sets the subclass layout, registers with the default
 * EventBus, looks up the optional toolbar views by id, builds the presenter, then calls initView
 * and initData in that order. onStart wires the back button, and onDestroy unregisters from
 * EventBus and detaches the presenter.
 */
package com.ralronex.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralronex.baselib.R;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.KeyboardUtil;
import com.ralronex.common.widget.ESIconText;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基类 Activity
 * 基于MVP模式
 * 可选添加Toolbar
 *
 * @param <P> Presenter
 */
public abstract class NewBaseActivity<P extends IPresenter> extends EdgeToEdgeActivity implements IView {

    /**
     * Both fields hold this activity once onCreate has run and are null before it.
     */
    public NewBaseActivity contextActivity;
    public NewBaseActivity currentActivity;
    public Toolbar toolbar;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Stays null unless createPresenter is overridden, and is cleared again in onDestroy.
     */
    public P presenter;

    public ESIconText advisoryIcon;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * The default returns null, so onDestroy skips detach for screens without a presenter.
     */
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        contextActivity = this;
        currentActivity = this;
        // Registered before initView and initData run, so events posted during setup can reach
        // onReceiveMessage; onDestroy balances this with unregister.
        EventBus.getDefault().register(this);
        // Each of these four lookups returns null when the layout lacks the id; toolbar, titleView
        // and backButton are null-checked before they are used.
        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        advisoryIcon = findViewById(R.id.toolbar_advisory);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Hides the action bar's built-in title so that only titleView shows one.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // The cast is unchecked, so an override returning a presenter of another type is not
        // caught here.
        presenter = (P) createPresenter();

        initView();
        initData();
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


    /**
     * Uses titleView when the layout has one; otherwise it sets the toolbar's own title and makes
     * the toolbar the support action bar again.
     */
    public final void setToolbarTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setTitle(title);
                setSupportActionBar(findViewById(R.id.toolbar));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the click listener is replaced each time; without a toolbar the
        // back button is left as laid out.
        if (findViewById(R.id.toolbar) != null && this.backButton != null) {
            this.backButton.setVisibility(View.VISIBLE);
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Hides the soft keyboard before going back, then reports the click to the
                    // tracking helper.
                    KeyboardUtil.hideKeyboard(contextActivity);
                    onBackPressed();
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * The default does nothing; subclasses override it to show the text.
     */
    @Override
    public void showError(String message) {
    }


    @Override
    public void showMessage(String message) {
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {

    }
}
