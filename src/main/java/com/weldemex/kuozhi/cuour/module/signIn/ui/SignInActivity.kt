/*
 * Hosts the sign-in screen: a tab strip and a ViewPager switch between a verification-code page
 * and a password page, and a one-key login is tried first when that service reports its
 * environment usable. initView looks up the views, creates the LoginViewModel, registers observers
 * on its LiveData and installs the pages; initData then wires the tab strip to the pager and
 * dereferences those same views, so initView must run first. When the screen is destroyed, other
 * than for a configuration change, the waiting LoginHelper listener learns whether the login
 * succeeded or was cancelled. finish can also open the main screen, depending on an intent flag.
 */
package com.weldemex.kuozhi.cuour.module.signIn.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity
import com.ralronex.common.activity.base.IPresenter
import com.weldemex.kuozhi.cuour.module.signIn.adapter.SignInPageAdapter
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByCodeFragment
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByPwdFragment
import com.weldemex.kuozhi.cuour.module.signIn.viewModel.LoginViewModel
import com.weldemex.kuozhi.cuour.view.magicindicator.ScaleTransitionPagerTitleView
import com.ralronex.baselib.widget.LoadingDialog
import com.ralronex.common.provider.AliOnekeyLoginProvider
import com.ralronex.common.provider.service.AliTokenResultListener
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import app.checkable.CheckedChangeDispatcher
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/weldemex/signin")
class SignInActivity : BaseToolbarActivity<IPresenter>(), View.OnClickListener {
    companion object {
        const val DEFAULT_TAB = 0
    }

    var backButton13: ImageView? = null
    var cb_protocol:CheckBox? = null
    /**
     * Pages in tab order: index 0 is the code page and index 1 the password page, matching the
     * titles built in initData.
     */
    val fragments = ArrayList<Fragment>()
    var loadingDialog: LoadingDialog? = null
    var loginViewModel: LoginViewModel? = null
    var magicIndicator: MagicIndicator? = null
    /**
     * Read in onCreate from the "isStartMainActivity" extra, with false as the default; when true,
     * finish routes to the main screen.
     */
    var startMainActivity: Boolean = false
    var viewPager: ViewPager? = null
    /**
     * Ensures the two pages are created and added to fragments only once per instance, even if
     * initView runs again.
     */
    var isFragmentsInitialed: Boolean = false

    /**
     * Navigation happens before super.finish, while this activity is still a live context for
     * starting the main route; the toolbar back button reaches this through onClick.
     */
    override fun finish() {
        if (startMainActivity) {
            ARouter.getInstance().build(RoutePathConstants.mainPath).navigation(this)
        }
        super.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.kt_activity_login
    }

    override fun initData() {
        // Tab titles ("code login", "password login"); their order must match the order of
        // fragments, or a tab would show the wrong page.
        val mDataList = ArrayList<String>()
        mDataList.add("验证码登录")
        mDataList.add("密码登录")

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Called once per index; tapping a title moves the pager to that index, and the pager
            // then updates the strip through the binding below.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 18F
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.setPadding(0, 0, 15, 0)
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_AAADAA)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_323C32)
                simplePagerTitleView.setOnClickListener { view ->
                    viewPager!!.currentItem = index
                    CdpAutoTrackHelper.trackViewOnClick(view)
                }
                return simplePagerTitleView
            }

            // Returning null draws no indicator line, so the selected tab is marked only by the
            // title view's selected colour and scaling.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        magicIndicator!!.navigator = commonNavigator
        // Keeps the strip's selection and scroll offset in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager)
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun initView() {
        loadingDialog = LoadingDialog.create(this)
        // Scoped to this activity, so the same view model and its LiveData survive a configuration
        // change.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        /**
         * 一键登录
         */
        AliOnekeyLoginProvider.service?.run {
            // When the check fails, nothing happens here and the user signs in through the two
            // tabs.
            if (checkEnvAvailable()) {
                setTokenResultListener(object : AliTokenResultListener {
                    override fun onTokenSuccess(token: String) {
                        Log.e("oneKeyLogin", "onTokenSuccess token=\$token")
                        // The token is handed to the view model; the login outcome comes back
                        // through the LiveData observed further down, not through this callback.
                        loginViewModel!!.loginByOneKey(token)
                    }

                    override fun onTokenFailed(code: String, msg: String) {
                        Log.e("oneKeyLogin", "onTokenFailed code=\$code, msg:\$msg")
                        // Only this failure code leaves the screen; any other failure is just
                        // logged and the tabs remain usable.
                        if ("700000" == code) {
                            onBackPressed()
                        }
                    }

                })
                AliOnekeyLoginProvider.closeLoginPage()
                oneKeyLogin(this@SignInActivity)
            }
        }
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "欢迎来到" + getString(com.ralronex.baselib.R.string.app_name)
        viewPager = findViewById(R.id.view_pager)
        magicIndicator = findViewById(R.id.magic_indicator)

        backButton13 = findViewById(R.id.toolbar_back)
        cb_protocol = findViewById(R.id.cb_protocol)

        // The second argument tells the two listeners apart, one for each protocol text view.
        val signUpProtocolListenerImpl = UserProtocolClickListener(this, 0)
        val privacyProtocolListenerImpl = UserProtocolClickListener(this, 1)
        findViewById<View>(R.id.tv_protocol).setOnClickListener(signUpProtocolListenerImpl)
        findViewById<View>(R.id.tv_protocol1).setOnClickListener(privacyProtocolListenerImpl)
        backButton13!!.setOnClickListener(this)
        cb_protocol!!.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0x3))
        // Each LiveData gets its own observer bound to this activity's lifecycle, so updates
        // arrive only while the screen is started and the observers are dropped on destroy.
        loginViewModel!!.loading.observe(this, SignInStateObserver(this, 0))
        loginViewModel!!.loginUser.observe(this, SignInStateObserver(this, 1))
        loginViewModel!!.loginError.observe(this, ApiErrorObserver())
        loginViewModel!!.smsStatus.observe(this, SignInStateObserver(this, 2))
        loginViewModel!!.oneKeyStatus.observe(this, SignInStateObserver(this, 3))

        // The adapter is backed by supportFragmentManager, so the pager shows exactly the two
        // fragments in the list.
        if (!isFragmentsInitialed) {
            isFragmentsInitialed = true
            val sms = SignInByCodeFragment()
            val pwd = SignInByPwdFragment()
            fragments.add(sms)
            fragments.add(pwd)
            val mAdapter = SignInPageAdapter(supportFragmentManager)
            mAdapter.fragments = fragments
            viewPager!!.adapter = mAdapter
        }
    }

    /**
     * Only the toolbar back button has an action; every click is still passed to the tracking
     * helper afterwards.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(bundle: Bundle?) {
        // Each lifecycle override reports a pre event before its super call and a post event after
        // it, so the tracker brackets the framework work.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle)
        super.onCreate(bundle)
        // Read after super.onCreate; missing extras leave the flag false and finish does not route
        // anywhere.
        startMainActivity = intent.getBooleanExtra("isStartMainActivity", false)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle)
    }

    override fun onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this)
        super.onDestroy();
        // On a configuration change nothing is reported, as the recreated screen reports the
        // outcome. Otherwise the outcome is decided by whether an access token exists when the
        // screen is destroyed, not by how it was closed.
        if (isChangingConfigurations) {
            // Listeners stay registered for the recreated screen.
        } else if (UserManagerKT.hasAccessToken()) {
            // A token existing at this point counts as success no matter which page or path
            // produced it.
            val user = UserManagerQB.getUser()
            val listener = LoginHelper.successListener
            // Both listeners are cleared before the callback runs, so each fires at most once and
            // a listener registered from inside the callback is not wiped afterwards.
            LoginHelper.successListener = null
            LoginHelper.cancelListener = null
            listener?.onLoginSuccess(user);
        } else {
            // No token means cancellation, covering back presses, the back button and the one-key
            // failure path alike.
            val listener = LoginHelper.cancelListener
            LoginHelper.successListener = null
            LoginHelper.cancelListener = null
            listener?.onCancel()
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this)
    }

    override fun onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    override fun onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this)
        super.onPause()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this)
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
