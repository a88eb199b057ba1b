/*
 * Builds the "mine" tab: it picks one of two layouts by app flavor, binds views in initView, fills
 * the user header and red-point badges in onViewInflated, and sends every tap through one onClick
 * that checks login before navigating. Three requests feed the screen. The complaint phone is
 * cached in DataStoreUtils for the dial dialog, the certificate list is kept in
 * studyingCertificates for the certificate tap, and the exam summary count fills examCountView.
 * Login changes arrive as message events, and onHiddenChanged and onResume refresh data when the
 * tab shows. The lateinit views are assigned only in initView, so any method here that touches
 * them before that throws UninitializedPropertyAccessException.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.api.RetrofitApi
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment
import com.ralronex.common.activity.base.IPresenter
import com.weldemex.kuozhi.cuour.exchange.ExchangeCourseActivity
import com.weldemex.kuozhi.cuour.module.main.MainHomeTabManager
import com.weldemex.kuozhi.cuour.module.main.MainViewModel
import com.weldemex.kuozhi.cuour.module.mainMine.bean.PhoneNumberBean
import com.weldemex.kuozhi.cuour.module.mainMine.bean.StudyingCertificate
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.config.GoodsEntranceManager
import com.ralronex.common.dialog.FeedbackDialog
import com.ralronex.common.env.AppServerConfig
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.provider.FamilyBCServiceProvider
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.common.provider.service.IFamilyBCProvider
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.AdvisoryLauncher
import com.ralronex.common.utils.DataStoreUtils
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.applyStatusBarInset
import com.ralronex.course.OrdersActivity
import com.ralronex.invoice.InvoiceActivity
import com.ralronex.registration.RegistrationActivity
import com.ralronex.registration.data.ExamCenterSummary
import com.ralronex.registration.data.api.RegistrationApi
import com.ralronex.wujiaxinli.module.login.LoginHelper
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class MainMineFragment : BaseToolbarFragment<IPresenter>(), View.OnClickListener {
    lateinit var userNameView: TextView
    lateinit var userTimeView: TextView
    lateinit var userAvatarView: ImageView
    lateinit var orderView: View
    lateinit var downloadView: TextView
    lateinit var contactUsView: LinearLayout
    lateinit var couponView: LinearLayout
    lateinit var noticeView: View
    lateinit var examNewsView: View
    lateinit var receiptView: View
    lateinit var credentialsView: View
    lateinit var expressView: View
    lateinit var classroomProtocolView: View
    lateinit var examCountView: TextView
    /**
     * Nullable, like liveCalendarView, authenticationView and studyingCertificateView, and
     * null-checked wherever used, so a layout without this id simply leaves the entry inactive.
     */
    var exchangeCourseView: View? = null
    lateinit var settingView: ImageView
    lateinit var pointNoticeView: ImageView
    lateinit var pointExamView: TextView
    lateinit var mineCircleView: View
    lateinit var mineCircleLineView: View
    lateinit var studyHistoryView: View
    var liveCalendarView: View? = null
    var authenticationView: View? = null
    lateinit var addressView: View
    var studyingCertificateView: View? = null
    lateinit var func3View: View
    lateinit var goodsContainer: View
    lateinit var orderContainer: View

    // 客服
    var feedbackDialog: FeedbackDialog? = null
    /**
     * Replaced by a new list reference when the certificate request succeeds, not only refilled;
     * the certificate tap reads whichever list is current at tap time.
     */
    var studyingCertificates = mutableListOf<StudyingCertificate>()

    /**
     * The two flavor layouts need not contain the same ids, which is why some entry fields are
     * nullable.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return if(ApplicationProvider.isSykt()) {
            inflater.inflate(R.layout.fragment_main_mine1, container, false);
        }else {
            inflater.inflate(R.layout.fragment_main_mine_yhj, container, false);
        }
    }

    /**
     * With a token, the header shows the cached user's avatar, nickname and registration time;
     * otherwise it shows the default avatar, a sign-in prompt and a welcome line built from the
     * app name.
     */
    override fun onViewInflated() {
        if (UserManagerKT.hasAccessToken()) {
            Glide.with(userAvatarView)
                .load(UserManagerKT.getUser()!!.avatar)
                .error(R.drawable.icon_mine_def_avatar)
                .placeholder(R.drawable.icon_mine_def_avatar)
                .into(userAvatarView)
            userNameView.text = UserManagerKT.getUser()!!.nickname
            userTimeView.text = UserManagerKT.getUser()!!.regTimeStr
        } else {
            userAvatarView.setImageResource(R.drawable.icon_mine_def_avatar)
            userNameView.text = getString(R.string.signin_or_signup)
            userTimeView.text = "欢迎来到${getString(com.ralronex.baselib.R.string.app_name)}~"
        }

        // 获取投诉电话
        ApiUtil.getInstance().createApi<RetrofitApi>(RetrofitApi::class.java)
            .getComplaintPhone()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<PhoneNumberBean>>() {
                override fun handleError(error: ApiException?) {
                }

                override fun handleSuccess(response: BaseEntity<PhoneNumberBean>?) {
                    // The star-projected cast lets getData be called; an empty phone is not
                    // written, so it cannot overwrite an earlier good value.
                    response as BaseEntity<*>
                    if (response.getData() !== null) {
                        val data = response.getData() as PhoneNumberBean
                        val phoneNum = data.getPhone()
                        if (!TextUtils.isEmpty(phoneNum)) {
                            DataStoreUtils.getNewConfig()
                                .putString("sp_feedback_phone_number", phoneNum)
                        }
                    }
                }
            })

        // Scoped to the host activity, so redPointList is the same instance other fragments of
        // that activity see; observing with viewLifecycleOwner stops updates once this view is
        // destroyed.
        val viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
        viewModel.redPointList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when {
                    // A null or empty list changes nothing, so badges keep whatever visibility
                    // they had before.
                    it.list == null || it.list.size <= 0 -> {

                    }
                    else -> {
                        // Entries are walked in order, so a later entry with the same position
                        // overrides an earlier one's result.
                        for (i in it.list.indices) {
                            // Only positions 1 (notice dot) and 2 (exam dot) act; others are
                            // ignored. Example: position 1 with value "3" shows pointNoticeView,
                            // while value "0", "" or null hides it.
                            if (it.list[i].position > 0) {
                                when (it.list[i].position ?: 0) {
                                    1 -> {//消息
                                        when {
                                            (it.list[i].value == null
                                                    || TextUtils.isEmpty(it.list[i].value)
                                                    || it.list[i].value == "0") -> {
                                                pointNoticeView.visibility = View.GONE
                                            }
                                            else -> {
                                                pointNoticeView.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                    2 -> {//考试消息
                                        when {
                                            (it.list[i].value == null
                                                    || TextUtils.isEmpty(it.list[i].value)
                                                    || it.list[i].value == "0") -> {
                                                pointExamView.visibility = View.GONE
                                            }
                                            else -> {
                                                pointExamView.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initView(view: View) {
        // Pads the top bar by the status bar inset so the header is not drawn under it.
        applyStatusBarInset(requireContext(), view.findViewById(R.id.view_top))

        userNameView = view.findViewById(R.id.tv_user_name)
        userTimeView = view.findViewById(R.id.tv_user_time)
        userAvatarView = view.findViewById(R.id.iv_user_image)
        orderView = view.findViewById(R.id.tv_mine_order)
        downloadView = view.findViewById(R.id.tv_mine_download)
        contactUsView = view.findViewById(R.id.ll_contactUs)
        noticeView = view.findViewById(R.id.ll_my_notice)
        examNewsView = view.findViewById(R.id.ll_exam_news)
        receiptView = view.findViewById(R.id.ll_my_receipt)
        credentialsView = view.findViewById(R.id.ll_credentials)
        examCountView = view.findViewById(R.id.iv_exam_count)
        expressView = view.findViewById(R.id.ll_my_express)
        classroomProtocolView = view.findViewById(R.id.ll_my_classroom_protocol)

        exchangeCourseView = view.findViewById(R.id.ll_exchange_course)
        couponView = view.findViewById(R.id.ll_my_coupon)
        settingView = view.findViewById(R.id.iv_mine_setting)
        pointNoticeView = view.findViewById(R.id.iv_point_notice)
        pointExamView = view.findViewById(R.id.iv_point_exam)
        mineCircleView = view.findViewById(R.id.mineCircle)
        mineCircleLineView = view.findViewById(R.id.mineCircleLine)
        studyHistoryView = view.findViewById(R.id.studyHistory)
        liveCalendarView = view.findViewById(R.id.tv_mine_live_calendar)
        authenticationView = view.findViewById(R.id.ll_authentication)
        addressView = view.findViewById(R.id.ll_my_address)
        studyingCertificateView = view.findViewById(R.id.ll_studying_certificate)
        // The scan icon is kept only as a local because it needs nothing beyond its click
        // listener.
        val qrCodeView = view.findViewById<ImageView>(R.id.iv_mine_qrcode)
        userNameView.setOnClickListener(this)
        userAvatarView.setOnClickListener(this)
        orderView.setOnClickListener(this)
        downloadView.setOnClickListener(this)
        contactUsView.setOnClickListener(this)
        noticeView.setOnClickListener(this)
        examNewsView.setOnClickListener(this)
        receiptView.setOnClickListener(this)
        credentialsView.setOnClickListener(this)
        expressView.setOnClickListener(this)
        classroomProtocolView.setOnClickListener(this)
        couponView.setOnClickListener(this)
        settingView.setOnClickListener(this)
        qrCodeView.setOnClickListener(this)
        mineCircleView.setOnClickListener(this)
        studyHistoryView.setOnClickListener(this)
        addressView.setOnClickListener(this)
        studyingCertificateView?.setOnClickListener(this)
        liveCalendarView?.setOnClickListener(this)
        authenticationView?.setOnClickListener(this)

        // func3View is shown or hidden by the goods entrance observer registered in onViewCreated.
        func3View = view.findViewById(R.id.func3)
        goodsContainer = view.findViewById(R.id.goodsContainer)
        orderContainer = view.findViewById(R.id.orderContainer)

        // 换班入口由开关控制是否显示
        if (exchangeCourseView != null) {
            exchangeCourseView!!.setOnClickListener(this)
            if (DataStoreUtils.getConfig().getInt("sp_exchange_switch", 0) == 1) {
                exchangeCourseView?.visibility = View.VISIBLE
            } else {
                exchangeCourseView?.visibility = View.GONE
            }
        }
    }

    /**
     * Login gate. Name or avatar taps while logged out start login; contact and settings taps
     * always pass; every other tap passes only with a token. Example: tapping coupons while logged
     * out falls to the final branch and opens sign-in.
     */
    override fun onClick(view: View) {
        if ((view.id == R.id.tv_user_name || view.id == R.id.iv_user_image)
            && !UserManagerKT.hasAccessToken()
        ) {
            LoginHelper.loginForOrder({ }, null)
        } else if (view.id == R.id.ll_contactUs ||
            view.id == R.id.iv_mine_setting || UserManagerKT.hasAccessToken()
        ) {
            // Reaching here from name or avatar implies a token, so these open the profile page.
            if (view.id == R.id.tv_user_name || view.id == R.id.iv_user_image) {
                ARouter.getInstance().build("/weldemex/mine_info")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.tv_mine_order) {
                // The order list is a routed page in the sykt flavor and OrdersActivity started
                // directly otherwise.
                if (ApplicationProvider.isSykt()) {
                    ARouter.getInstance().build("/weldemex/mine/myorder")
                        .navigation(attachedActivity)
                } else {
                    val orderContext = context!!
                    orderContext.startActivity(Intent(orderContext, OrdersActivity::class.java))
                }
            } else if (view.id == R.id.ll_my_coupon) {
                ARouter.getInstance().build("/weldemex/mine/mycoupon")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.tv_mine_download) {

                ARouter.getInstance().build("/weldemex/mine/mydownload")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.ll_contactUs) {

                // The dialog is created once and reused; its listener is reassigned on each tap,
                // replacing the previous one.
                if (feedbackDialog == null) {
                    feedbackDialog = FeedbackDialog(requireContext(), null)
                }
                feedbackDialog!!.listener = object : FeedbackDialog.OnclickListener {
                    override fun onFeedback() {
                        // Opens customer service with the host activity as context, then closes
                        // the feedback dialog.
                        val builder = AdvisoryLauncher.Builder()
                        builder.context = hostActivity
                        builder.build().openCustomerService()
                        feedbackDialog!!.dismiss()
                    }

                    override fun onClick() {
                        // Reads the number cached by the complaint-phone request, falling back to
                        // the built-in default when none was stored; orEmpty turns a null result
                        // into "".
                        val phoneNum: String = DataStoreUtils.getNewConfig()
                            .getString(
                                "sp_feedback_phone_number",
                                "01055501234"
                            ).orEmpty()
                        // A confirmation dialog shows the number with call and cancel buttons
                        // before anything is dialed.
                        val sureDialog = SureNoTitleDialog()
                        sureDialog.message = phoneNum
                        sureDialog.sureText = "呼叫"
                        sureDialog.cancelText = "取消"
                        sureDialog.callBack = object : SureNoTitleDialog.CallBack {
                            override fun onCancel(sureNoTitleDialog: SureNoTitleDialog) {
                                sureDialog.dismissAllowingStateLoss()
                            }

                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call. The resolveActivity check skips devices with no
                            // dialer, exceptions are printed, and the dialog closes in every case.
                            override fun onSure(sureNoTitleDialog: SureNoTitleDialog) {
                                try {
                                    val intent =
                                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
                                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                                        startActivity(intent)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                sureDialog.dismissAllowingStateLoss()
                            }

                        }
                        // The feedback dialog is closed after the confirmation is shown, so only
                        // the confirmation stays on screen.
                        sureDialog.showSafely(fragmentManager)
                        feedbackDialog!!.dismiss()
                    }
                }

                feedbackDialog!!.show()
            } else if (view.id == R.id.ll_my_notice) {
                ARouter.getInstance().build("/weldemex/mine_notice")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.ll_exam_news) {
                ARouter.getInstance().build("/weldemex/mine_exam_news")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.iv_mine_setting) {
                ARouter.getInstance().build("/weldemex/mine_set").navigation(attachedActivity)
            } else if (view.id == R.id.iv_mine_qrcode) {
                ARouter.getInstance().build("/weldemex/zxing/scanQR")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.ll_my_receipt) {
                val intent = Intent(context, InvoiceActivity::class.java)
                // Invoices and, just below, credentials open their activities directly rather than
                // through a route.
                activity!!.startActivity(intent)
            } else if (view.id == R.id.ll_credentials) {
                val intent = Intent(context, RegistrationActivity::class.java)
                activity!!.startActivity(intent)
            } else if (view.id == R.id.ll_my_express) {
                ARouter.getInstance().build("/weldemex/mine/myexpress").navigation(attachedActivity)
            } else if (view.id == R.id.ll_my_classroom_protocol) {
                // The agreement URL carries the access token as a query parameter. For sykt it is
                // built on the lesson base. Otherwise the relative path, which also carries the
                // flavor as orgcode, is appended to the resolved H5 base. A "/" is added only when
                // the path lacks one, and since the literal starts with "/", the result is base +
                // "/lesson/agreement.html?...".
                val jumpUrl: String
                if (ApplicationProvider.isSykt()) {
                    jumpUrl = AppServerConfig.buildLessonUrl("/agreement.html?token=${UserManagerKT.getAccessToken()}")
                } else {
                    val jumpRelativeUrl =
                        "/lesson/agreement.html?token=${UserManagerKT.getAccessToken()}&orgcode=${ApplicationProvider.getAppFlavor()}"
                    val jumpH5Url = AppServerConfig.resolveUrl(AppServerConfig.H5QBUrl(true))
                    jumpUrl =
                        if (jumpRelativeUrl.startsWith("/")) "$jumpH5Url$jumpRelativeUrl" else "$jumpH5Url/${jumpRelativeUrl}"
                }
                // The agreement page opens in the shared webview route with a fixed title.
                ARouter.getInstance().build("/weldemex/webview")
                    .withString("title", "班级协议")
                    .withString("url", jumpUrl)
                    .navigation(hostActivity)
            } else if (view.id == R.id.mineCircle) {
                val circleContext = requireContext()
                // The circle page opens through an optional service; with no provider registered
                // the tap does nothing.
                val provider: IFamilyBCProvider? = FamilyBCServiceProvider.service
                provider?.openMineCircle(circleContext)
            } else if (view.id == R.id.studyHistory) {
                ARouter.getInstance().build("/weldemex/learn/learnhistory")
                    .navigation(attachedActivity)

            } else if (view.id == R.id.tv_mine_live_calendar) {
                ARouter.getInstance().build("/weldemex/learn/timetable")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.ll_authentication) {
                ARouter.getInstance().build("/weldemex/realname_authentication")
                    .navigation(attachedActivity)
            } else if (view.id == R.id.ll_my_address) {
                // The address page is RegistrationActivity started with route "myAddress"; the
                // credentials tap starts the same activity without that extra.
                val addressContext = requireContext()
                val intent = Intent(addressContext, RegistrationActivity::class.java)
                intent.putExtra("route", "myAddress")
                addressContext.startActivity(intent)
            } else if (view.id == R.id.ll_studying_certificate) {
                // registrationDate is compared in seconds against the current time divided by
                // 1000. Example: now = 1000, dates 1500 and 900 → 900 passes, the page opens once
                // and the loop stops. With an empty list or only future dates, isLate stays true
                // and a toast is shown.
                var isLate = true
                for (certificate: StudyingCertificate in studyingCertificates) {
                    if (certificate.registrationDate <= System.currentTimeMillis() / 1000) {
                        QBMainProvider.openWebPage(
                            requireContext(),
                            AppServerConfig.buildPsyAppUrl("/cashback/learnHourApplication")
                        )
                        isLate = false
                        break
                    }
                }
                if (isLate) {
                    ToastUtil.showToast(0, "未到申请时间")
                }
            } else if (view.id == R.id.ll_exchange_course) {
                val exchangeContext = requireContext()
                val intent = Intent(exchangeContext, ExchangeCourseActivity::class.java)
                // The cast selects the String overload of putExtra, so the extra is present with a
                // null value.
                intent.putExtra("orderNumber", null as String?)
                exchangeContext.startActivity(intent)
            }
        } else {
            ARouter.getInstance().build("/weldemex/signin").navigation(attachedActivity)
        }
        // Runs after every branch, including the login and sign-in paths, so each tap is tracked
        // once.
        CdpAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * onHiddenChanged fires only when hidden state flips, as when tabs are switched by show and
     * hide.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        // The circle entry and its divider appear only in sykt, only with a token, and only when
        // show_circle equals 1; the default of 2 hides them.
        if (!isHidden && ApplicationProvider.isSykt()) {
            if (UserManagerKT.hasAccessToken()) {
                val showConfig = MainHomeTabManager.getInstance().dataStore
                    .getInt("show_circle", 2)
                if (showConfig == 1) {
                    mineCircleView.visibility = View.VISIBLE
                    mineCircleLineView.visibility = View.VISIBLE
                } else {
                    mineCircleView.visibility = View.GONE
                    mineCircleLineView.visibility = View.GONE
                }
            } else {
                mineCircleView.visibility = View.GONE
                mineCircleLineView.visibility = View.GONE
            }
        }
        // In the yhj flavor with a token, the certificate list is refetched each time the tab is
        // shown; errors toast the server message.
        if (!isHidden && ApplicationProvider.isYhj() && UserManagerKT.hasAccessToken()) {
            //获取证书列表
            ApiUtil.getInstance().createApi<RetrofitApi>(RetrofitApi::class.java)
                .getClassroomCertificateList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable -> }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(object : Action {
                    override fun run() {

                    }
                })
                .subscribe(object : CommonSubscriber<BaseEntity<List<StudyingCertificate?>?>?>() {

                    override fun handleError(error: ApiException?) {
                        ToastUtil.showToast(0, error!!.errorMessage)
                    }

                    override fun handleSuccess(response: BaseEntity<List<StudyingCertificate?>?>?) {
                        response as BaseEntity<*>
                        // Clearing first means a null payload leaves the list empty, which then
                        // hides the entry below.
                        studyingCertificates.clear()
                        if (response.getData() !== null) {
                            studyingCertificates =
                                response.getData() as MutableList<StudyingCertificate>
                        }


                        // The certificate entry is shown only when at least one certificate came
                        // back.
                        if (studyingCertificateView !== null) {
                            if (studyingCertificates.isEmpty()) {
                                studyingCertificateView!!.visibility = View.GONE
                            } else {
                                studyingCertificateView!!.visibility = View.VISIBLE
                            }
                        }
                    }

                })
        }
        // The exam badge refreshes on every show; onResume covers the resume case.
        if (!isHidden) {
            loadExamCount()
        }
    }

    override fun onReceiveMessage(messageEvent: MessageEvent<*>) {
        super.onReceiveMessage(messageEvent)
        // Codes 20 and 37 redraw the header from the cached user. Code 21 restores the logged-out
        // header and hides both red dots and the certificate entry.
        when (messageEvent.code) {
            20, 37 -> {
                Glide.with(context!!).load(UserManagerKT.getUser()!!.avatar)
                    .error(R.drawable.icon_mine_def_avatar).into(userAvatarView)
                userNameView.text = UserManagerKT.getUser()!!.nickname
                userTimeView.text = UserManagerKT.getUser()!!.regTimeStr
            }

            21->{
                userAvatarView.setImageResource(R.drawable.icon_mine_def_avatar)
                userNameView.text = getString(R.string.signin_or_signup)
                userTimeView.text = "欢迎来到${getString(com.ralronex.baselib.R.string.app_name)}~"
                pointExamView.visibility = View.GONE
                pointNoticeView.visibility = View.GONE
                studyingCertificateView?.visibility = View.GONE
            }
        }
    }

    /**
     * In a show/hide tab container a hidden fragment also resumes, so the count loads only while
     * visible.
     */
    override fun onResume() {
        super.onResume();
        if(!isHidden)loadExamCount();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle; a null value or a false isShowPhysicalGoods hides
        // func3View.
        GoodsEntranceManager.INSTANCE.entrance.observe(viewLifecycleOwner, {
            if (it?.isShowPhysicalGoods == true) {
                func3View.visibility = View.VISIBLE
            } else {
                func3View.visibility = View.GONE
            }
        })
    }

    /**
     * Shows the unregistered exam count as a capped badge. Without a token the badge is hidden and
     * no request is made.
     */
    fun loadExamCount() {
        if (!UserManagerKT.hasAccessToken()) {
            examCountView.visibility = View.GONE
            return
        }
        ApiUtil.getInstance().createApi<RegistrationApi>(RegistrationApi::class.java)
            .getExamCenterSummary()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<ExamCenterSummary>>() {
                // Errors are ignored, so the badge keeps its previous text and visibility.
                override fun handleError(error: ApiException?) {
                }

                override fun handleSuccess(response: BaseEntity<ExamCenterSummary>) {
                    val summary = (response as BaseEntity<*>).getData() as ExamCenterSummary
                    val count = summary.unregisteredCount
                    // Example: 150 shows "99+", 7 shows "7", and 0 or null hides the badge.
                    if (count != null && count > 0) {
                        if (count > 99) {
                            examCountView.text = "99+"
                        } else {
                            examCountView.text = "$count"
                        }
                        examCountView.visibility = View.VISIBLE
                    } else {
                        examCountView.visibility = View.GONE
                    }
                }
            })
    }
}
