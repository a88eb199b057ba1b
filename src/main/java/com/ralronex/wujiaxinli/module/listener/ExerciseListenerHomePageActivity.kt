/*
 * Shows one listener's profile, loaded by the ids "teacherId" and "im_id" from the launching
 * intent, and lets the signed-in user follow them, open chat, start a linking call or an order,
 * share the profile, or view the avatar full screen. initView binds the views and click listeners,
 * and initData reads the two ids. Each onResume asks the presenter for the teacher's info and
 * shows the loading dialog. The presenter answers through showTeacherInfo, which stores the bean
 * and fills the page, or through showTime, which shows a toast and closes the dialog. Click
 * actions that need the bean do nothing until it has arrived, and each lifecycle override wraps
 * its super call in pre and post hooks on EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.listener

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.Insets
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.audio.LiveRoomHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.ralronex.baselib.widget.ShapeTextView
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.provider.service.ShareListenerInfo
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.common.utils.applyTopInset
import com.ralronex.common.utils.getStatusBarHeight
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout
import com.ralronex.wujiaxinli.module.dialog.TeacherShareDialog
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity
import com.ralronex.wujiaxinli.module.listener.contract.ListenerIntroductionDetailContact
import com.ralronex.wujiaxinli.module.listener.presenter.ListenerIntroductionDetailPresenter
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

/**
 * 锻炼陪跑师主页
 *
 */
@Route(path = "/wujia/listener/detailv2")
@PageNeedLogin
class ExerciseListenerHomePageActivity:BaseToolbarActivity<ListenerIntroductionDetailPresenter>(),
    View.OnClickListener,
    ListenerIntroductionDetailContact.IListenerIntroductionDetailView {

    /**
     * Holds the last bean passed to showTeacherInfo. It stays null until the first load, and the
     * follow, chat, talk, share and avatar handlers all check it before acting.
     */
    private var teacherInfo: TeacherInfoBean? = null

    private var backBtn: ImageView? = null
    private var shareBtn: ImageView? = null
    private var headImg: ImageView? = null
    private var userBgImg: ImageView? = null

    private var nickNameTv: TextView? = null
    private var userSignTv: TextView? = null
    /**
     * Read once in initData and passed unchanged to every getTeacherInfo call. talk_btn also uses
     * it, as an Int for the linking route and as a String for the order route.
     */
    private var teacherId: String? = null
    private var imId: String? = null

    //tagFlowLayout
    private var flowTagLayout: TagFlowLayout? = null

    /**
     * 复购
     */
    private var repurchaseCountTv: TextView? = null
    /**
     * 接待人数
     */
    private var serviceCountTv: TextView? = null
    /**
     * 服务评价
     */
    private var serviceEvaluateTv: TextView? = null
    /**
     * Its text and solid colour are set from teacherStatus in showTeacherInfo.
     */
    private var teacherStatusTv: ShapeTextView? = null
    /**
     * The tap target for the follow toggle. showTeacherInfo hides it when the signed-in user is
     * viewing their own profile.
     */
    private var collectionContainer: View? = null
    private var collectionTv: TextView? = null

    /**
     * Created in initView and shown in each onResume. It is dismissed only by showTeacherInfo or
     * showTime, so it must exist before the first resume.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds the chat and talk buttons. Its visibility is chosen in showTeacherInfo from the
     * viewer's identity and role.
     */
    private var talkLayout: View? = null
    private var talkInPersonTv: TextView? = null
    private var talkBtn: TextView? = null

    companion object{
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_listener_introduction_detail_v2
    }

    /**
     * Runs before onResume, so every view and the loading dialog exist before the first fetch and
     * the first click.
     */
    override fun initView() {
        backBtn = findViewById(R.id.iv_toolbar_back)
        headImg = findViewById(R.id.headImg)
        userBgImg = findViewById(R.id.iv_user_bg)
        nickNameTv = findViewById(R.id.nickNameTv)
        shareBtn = findViewById(R.id.iv_toolbar_share)
        // Listens on headImg through a fresh lookup of the same id, so the stored headImg field is
        // not needed for the click.
        findViewById<View>(R.id.headImg).setOnClickListener(this)

        shareBtn?.setOnClickListener(this)
        backBtn?.setOnClickListener(this)
        flowTagLayout = findViewById<TagFlowLayout>(R.id.view_flow_layout)


        repurchaseCountTv = findViewById(R.id.tv_repurchase_count)
        serviceCountTv = findViewById(R.id.tv_server_people)
        serviceEvaluateTv = findViewById(R.id.tv_server_percentage)
        teacherStatusTv = findViewById(R.id.tv_teacher_status)
        collectionContainer = findViewById(R.id.ll_collection_container)
        collectionTv = findViewById<View>(R.id.tv_collection) as TextView
        userSignTv = findViewById<View>(R.id.tv_user_sign) as TextView
        collectionContainer?.setOnClickListener(this)
        loadingDialog = LoadingDialog.create(contextActivity)

        // Shift the toolbar buttons below the status bar
        val statusBarHeight = getStatusBarHeight()
        // The non-null assertions require both toolbar buttons to exist in this layout. Otherwise
        // initView throws here.
        applyTopInset(statusBarHeight, backBtn!!)
        applyTopInset(statusBarHeight, shareBtn!!)

        talkLayout = findViewById(R.id.layout_talk)
        talkInPersonTv = findViewById(R.id.tv_talk_in_person)
        talkBtn = findViewById(R.id.talk_btn)
        talkInPersonTv?.setOnClickListener(this)
        talkBtn?.setOnClickListener(this)

    }

    /**
     * A missing extra leaves the field null, and that null is passed as it is to the presenter on
     * each fetch.
     */
    override fun initData() {
        teacherId = intent?.getStringExtra("teacherId")
        imId = intent?.getStringExtra("im_id")
    }

    /**
     * Applies the side and bottom insets but sets top padding to 0, so content draws under the
     * status bar. The toolbar buttons are moved down separately in initView.
     */
    override fun onApplyWindowInsets(v: View, insets: Insets) {
        v.setPadding(insets.left, 0, insets.right, insets.bottom)
    }

    override fun onClick(v: View) {
        // A repeated tap inside the double-click window is recorded for tracking but triggers no
        // action.
        if (OnClickUtils.getInstance().isDoubleClick) {
            CdpAutoTrackHelper.trackViewOnClick(v)
            return
        }

        when (v.id) {
            R.id.ll_collection_container -> {
                // Toggles the follow state. A collectionStatus of "1" (any case) sends "0";
                // anything else, including null, sends "1". teacherInfo is non-null only after
                // showTeacherInfo, so a tap before the first load does nothing.
                val presenter = this.presenter as? ListenerIntroductionDetailPresenter
                teacherInfo?.let {
                    presenter?.updateIntroduction("" + it.userType,
                        if ("1".equals(it.collectionStatus, ignoreCase = true)) "0" else "1",
                        "" + it.id
                    )
                }
            }

            // Opens chat with the teacher's id and IM id, then finishes this page, so going back
            // from chat skips the profile.
            R.id.tv_talk_in_person -> {
                if (teacherInfo != null) {
                    LiveRoomHelper
                        .buildPostcard("/wujia/chat")
                        .withString("id", teacherInfo!!.id.toString())
                        .withString("im_id", teacherInfo!!.teaImId)
                        .navigation(contextActivity)
                    finish()
                }
            }
            R.id.talk_btn -> {
                teacherInfo?.let {
                    // A serverStatus of 1 opens the linking screen. Any other value, for example
                    // 0, opens order submission with teacherId as a String.
                    when (it.serverStatus) {
                        1 -> {
                            LiveRoomHelper
                                .buildPostcard("/wujia/listener/linking")
                                .withInt("teacherId", teacherId!!.toInt())
                                .withString("im_id", it.teaImId)
                                .navigation(contextActivity)
                        }
                        else -> {
                            LiveRoomHelper
                                .buildPostcard("/wujia/exercisedordersubmit")
                                .withString("id", teacherId)
                                .withString("im_id", it.teaImId)
                                .navigation(contextActivity)
                        }
                    }
                }
            }

            // Null string fields become empty strings before they reach ShareListenerInfo, while
            // serviceEvaluate is passed as it is.
            R.id.iv_toolbar_share -> {
                teacherInfo?.let {
                    TeacherShareDialog(this, ShareListenerInfo(
                        it.userIcon ?: "",
                        it.shareIcon ?: "",
                        it.userNickname ?: "",
                        it.showRepurCount ?: "",
                        it.showServiceCount ?: "",
                        it.serviceEvaluate,
                        it.userAutograph ?: "",
                        it.shareUrl ?: "",
                        it.shareTitle ?: "",
                        it.shareContent ?: "",
                    )).show()
                }

            }
            R.id.iv_toolbar_back -> {
                finish()
            }
            // Opens the gallery on the avatar URL, the same image used for the header background.
            R.id.headImg -> {
                teacherInfo?.let {
                    GalleryActivity.launch(this@ExerciseListenerHomePageActivity, it.userIcon)
                }
            }

        }
        // Every tap that passes the double-click check is tracked here after its action runs, even
        // one that did nothing because teacherInfo was null.
        CdpAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initObserver() {
    }

    override fun onReceiveMessage(messageEvent: MessageEvent<*>) {
        super.onReceiveMessage(messageEvent)
    }

    override fun createPresenter(): IPresenter {
        return ListenerIntroductionDetailPresenter(this)
    }

    /**
     * The non-null assertion relies on initView having created the dialog.
     */
    override fun showTime(msg: String) {
        ToastUtil.showToast(0, msg)
        loadingDialog!!.dismiss()
    }

    /**
     * Replaces the stored bean first, because later steps and every click handler read teacherInfo
     * rather than infoBean.
     */
    override fun showTeacherInfo(infoBean: TeacherInfoBean) {
        this.teacherInfo = infoBean
        val user = UserManagerQB.getUser()
        // The viewer's own profile hides both the talk and follow controls. Other viewers see the
        // talk controls only with role 0 or 1, for example role 2 hides them.
        if (user.userId == teacherInfo!!.id){
            talkLayout!!.visibility = View.GONE
            collectionContainer!!.visibility = View.GONE
        }else if (user.role == 0 ||user.role == 1 ){
            talkLayout!!.visibility = View.VISIBLE
        }else{
            talkLayout!!.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the share button's space in the toolbar when userType
        // is not 1.
        shareBtn!!.visibility = if (1 == teacherInfo!!.userType){ View.VISIBLE }else{ View.INVISIBLE }
        val defaultImg = R.mipmap.test_recommend_list
        val imgUrl = infoBean.userIcon
        // A null or empty icon loads the bundled default at once. A URL is loaded only while the
        // activity is alive, with the default as placeholder and as error image, center cropped.
        if (TextUtils.isEmpty(imgUrl)) {
            Glide.with(contextActivity).load(defaultImg).into(userBgImg!!)
        } else {
            if (ActivityUtil.isActivityAlive(contextActivity)) {
                Glide.with(contextActivity)
                    .load(imgUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(defaultImg)
                            .error(defaultImg)
                            .priority(Priority.HIGH)
                            .transform(CenterCrop()))
                    .into(userBgImg!!)
            }


        }
        // The same icon URL is drawn again as a circle in the avatar view, with the same default
        // as fallback.
        ShowImageUtils.loadCircleImage(contextActivity, headImg, infoBean.userIcon, defaultImg)
        nickNameTv!!.text = infoBean.userNickname
        userSignTv!!.text = infoBean.userAutograph

        //信息文字
        val spannableStringBuilder = SpannableStringBuilder()
        //个人介绍
        SpannableString("个人介绍\n").apply {
            // The span covers characters 0 to 4, exactly the four heading characters, and leaves
            // the trailing newline unstyled.
            setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(this)
        }
        spannableStringBuilder.append((infoBean.userIntroduction ?: "") + "\n\n")

        //擅长方向
        SpannableString("擅长方向\n").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(this)
        }
        spannableStringBuilder.append((infoBean.areasOfExpertise ?: "") + "\n\n")
        //倾听风格
        SpannableString("倾听风格\n").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(this)
        }
        spannableStringBuilder.append((infoBean.listeningStyle ?: "") + "\n\n")
        //受训背景
        SpannableString("受训背景\n").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(this)
        }
        spannableStringBuilder.append((infoBean.trainingExperience ?: "") + "\n")

        // The count fields are shown as the bean's ready-made strings, while serviceEvaluate is
        // turned into text with toString.
        serviceCountTv!!.text = infoBean.showServiceCount
        serviceEvaluateTv!!.text = infoBean.serviceEvaluate.toString()

        // Only statuses 0, 1 and 3 are mapped. Any other value, such as 2, leaves the text and
        // colour from the layout or from the previous load.
        when (infoBean.teacherStatus) {
            //接单中
            0 -> {
                teacherStatusTv!!.text = getString(R.string.order_taking)
                teacherStatusTv!!.setSolidColor(getColor(R.color.color_00CD88))
            }
            //通话中
            1 -> {
                teacherStatusTv!!.text = getString(R.string.phone_talking)
                teacherStatusTv!!.setSolidColor(getColor(R.color.color_ff9220))
            }

            //休息中
            3 -> {
                teacherStatusTv!!.text = getString(R.string.resting)
                teacherStatusTv!!.setSolidColor(getColor(R.color.color_CCCCCC))
            }
        }
        repurchaseCountTv!!.text = infoBean.showRepurCount
        //教师标签
        val teacherFiled: List<String> = infoBean.teacherFiled
        // getView reads the text from teacherFiled by position and uses the item t only for the
        // emptiness check. An empty entry hides its TextView, while the inflated item still takes
        // a place in the flow layout.
        val adapter: TagAdapter<String> = object : TagAdapter<String>(infoBean.teacherFiled) {
            override fun getView(parent: TagFlowLayout, position: Int, t: String): View {
                val defaultIndex = DEFAULT_INDEX
                val inflate = LayoutInflater.from(contextActivity)
                    .inflate(R.layout.adapter_item_filed_v2, null)
                val tvTag = inflate.findViewById<TextView>(R.id.tv_tag)
                tvTag.text = teacherFiled[position]
                if (TextUtils.isEmpty(t)) {
                    tvTag.visibility = View.GONE
                } else {
                    tvTag.visibility = View.VISIBLE
                }
                return inflate
            }
        }
        flowTagLayout!!.adapter = adapter
        // Uses the same rule as the follow toggle, "1" in any case. This makes the label and
        // background agree with what the next tap will send.
        val isLoved = "1".equals(teacherInfo!!.collectionStatus, ignoreCase = true)
        if (ActivityUtil.isActivityAlive(this)) {
            collectionTv!!.text = getString(if (isLoved) R.string.followed else R.string.follow)
            collectionContainer?.background = getDrawable(if (isLoved) R.drawable.shape_rectangle_solid_dcdee5_r12 else R.drawable.shape_rectangle_solid_red_f45b63_r12)

        }


        // Closes the dialog shown in onResume only after every view has been filled.
        loadingDialog!!.dismiss()
    }

    /**
     * Posts the teacher's userType to EventModel's collection-change LiveData when a bean is
     * loaded, shows the message, and fetches the info again. The refresh redraws the follow label
     * from the server's state.
     */
    override fun showTitle(msg: String) {

        if (teacherInfo !=null){
            EventModel.getInstance().isUserCollectionStatuesChange.postValue(
                teacherInfo!!.userType
            )
        }

        ToastUtil.showToast(0, msg)
        if (presenter != null) {
            (this.presenter  as ListenerIntroductionDetailPresenter).getTeacherInfo(teacherId, imId)
        }
    }

    /**
     * Only shows a toast. The loading dialog is left as it is.
     */
    override fun showTip(msg: String) {
        ToastUtil.showToast(0, msg)
    }

    /**
     * Teacher info is fetched again on every resume, so the page refreshes after returning from
     * chat, order or linking screens. The loading dialog shown here is dismissed only by
     * showTeacherInfo or showTime, so it must already exist from initView.
     */
    override fun onResume() {
        // The pre hook runs before super and the post hook after it, so the fetch and dialog below
        // fall inside the resumed window.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this)
        super.onResume()
        (this.presenter  as ListenerIntroductionDetailPresenter).getTeacherInfo(teacherId,imId)
        loadingDialog!!.show()
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this)
    }

    /**
     * This and the other lifecycle overrides change no behaviour. Each one only brackets its super
     * call with the matching pre and post callbacks on the shared manager.
     */
    override fun onCreate(bundle: Bundle?) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle)
        super.onCreate(bundle)
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle)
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
