/*
 * Hosts a single MyLearnLiveFragment under a toolbar titled from R.string.my_learn, and is reached
 * through the router path declared on the class. The base activity takes the layout id from
 * getLayoutId, while initView sets the title and initData places the fragment. Each lifecycle
 * override calls super between a pre call and a post call on EnhancedActivityLifeCycleManager, so
 * those two calls surround whatever the base class does in that step.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MyLearnLiveFragment
import com.ralronex.common.activity.base.IPresenter
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager

@Route(path = "/weldemex/learn/mylearn")
class MyLearnActivity : BaseToolbarActivity<IPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_learn
    }

    override fun initData() {
        // Puts a new fragment with an empty Bundle as its arguments into fl_container, replacing
        // anything already there. commitAllowingStateLoss lets the commit go through even after
        // the activity's state has been saved, but the change is lost if the activity is then
        // restored from that state.
        val transaction = supportFragmentManager.beginTransaction()
        val data = Bundle()
        transaction.replace(R.id.fl_container, MyLearnLiveFragment().apply { arguments = data })
        transaction.commitAllowingStateLoss()
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.my_learn))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this)
        super.onStart()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this)
    }

    override fun onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this)
        super.onStop()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this)
    }
}
