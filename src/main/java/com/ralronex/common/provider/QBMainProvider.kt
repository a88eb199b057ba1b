/*
 * Implements the main-module interface by handing nearly every call to a service that is looked up
 * through ARouter when this object is first used. Callers therefore use one singleton. If the
 * service field is null, most calls do nothing, loadWebFragment throws, and getElementTypeStr
 * returns an empty string. The object also adds login gating: necessaryLogin runs the success
 * callback at once when an access token exists and otherwise asks the service to start login.
 * necessaryLogin2 adapts a single result listener onto that pair of callbacks.
 */
package com.ralronex.common.provider

import android.content.Context
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IQBMainProvider
import com.ralronex.common.provider.service.OnLoginCancelListener
import com.ralronex.common.provider.service.OnLoginListener
import com.ralronex.common.provider.service.OnLoginSuccessListener
import com.ralronex.common.provider.service.ShareListenerInfo
import com.ralronex.common.user.UserManagerQB
import com.tencent.imsdk.v2.V2TIMMessage

object QBMainProvider : IQBMainProvider {

    /**
     * Mutable, and every delegating method reads it at call time, so replacing it redirects all
     * later calls.
     */
    var qbMainService: IQBMainProvider? = ARouter.getInstance().build(SERVICE_QB_MAIN_PACKAGE).navigation() as IQBMainProvider

    /**
     * Left empty; this object does no set-up of its own and does not forward init to the service.
     */
    override fun init(context: Context?) {

    }


    override fun shareListener(context: Context, shareInfo: ShareListenerInfo) {
        qbMainService?.shareListener(context, shareInfo)
    }

    override fun requestLogin() {
        qbMainService?.requestLogin()
    }

    override fun requestLogin(
        listener: OnLoginCancelListener?,
        successListener: OnLoginSuccessListener?
    ) {
        qbMainService?.requestLogin(listener, successListener)
    }

    override fun setBehaviorQuestionId(behaviorQuestionId: String) {
        qbMainService?.setBehaviorQuestionId(behaviorQuestionId)
    }

    override fun loadWebFragment(context: Context, url: String): Fragment {
        // The !! turns a missing service or a null fragment into a NullPointerException instead of
        // a silent no-op.
        return qbMainService?.loadWebFragment(context, url)!!
    }


    override fun openWebPage(context: Context, url: String) {
        qbMainService?.openWebPage(context, url)
    }

    override fun openWebPage(context: Context, url: String, title: String) {
        qbMainService?.openWebPage(context, url, title)
    }

    override fun closeMusicService() {
        qbMainService?.closeMusicService()
    }

    override fun checkUnReadWeekReport(value: Int, consumer: Consumer<String>) {
        qbMainService?.checkUnReadWeekReport(value, consumer)

    }

    override fun openInfoSpecification(context: Context) {
        qbMainService?.openInfoSpecification(context)
    }

    override fun initTRTCManager(context: Context) {
        qbMainService?.initTRTCManager(context)
    }

    override fun logoutTRTCManager() {
        qbMainService?.logoutTRTCManager()

    }

    fun necessaryLogin(
        listener: OnLoginCancelListener? = null, successListener: OnLoginSuccessListener? = null
    ) {
        // Only the presence of a token is checked; on this path the cancel listener is never
        // called.
        if (UserManagerQB.hasAccessToken()) {
            successListener?.onLoginSuccess()
        } else {
            requestLogin(listener,successListener)
        }
    }

    fun necessaryLogin2(listener: OnLoginListener? = null) {

        // Both adapters capture the possibly null listener, so with no listener login still
        // proceeds but nobody is told the outcome.
        val onLoginListener = OnLoginCancelListener { listener?.onLoginResult(false) }
        val onLoginSuccessListener = OnLoginSuccessListener { listener?.onLoginResult(true) }
        necessaryLogin(onLoginListener, onLoginSuccessListener)

    }

    override fun openCourseDetailPage(context: Context, courseId: Int) {
        qbMainService?.openCourseDetailPage(context, courseId)
    }

    override fun openCourseListPage(context: Context) {
        qbMainService?.openCourseListPage(context)
    }

    override fun openMyMeditationPage(context: Context) {
        qbMainService?.openMyMeditationPage(context)
    }

    override fun openTeacherChatPage(context: Context, coachId: Int, coachName: String?) {
        qbMainService?.openTeacherChatPage(context, coachId, coachName)
    }

    override fun openMeditationListPage(context: Context) {
        qbMainService?.openMeditationListPage(context)
    }

    override fun openTeacherListPage(context: Context, tagId: String) {
        qbMainService?.openTeacherListPage(context, tagId)
    }

    override fun startLearnMessageCenter(context: Context) {
        qbMainService?.startLearnMessageCenter(context)
    }

    override fun showGuaranteeDialog(context: Context) {
        qbMainService?.showGuaranteeDialog(context)
    }

    override fun getElementTypeStr(v2TIMMessage: V2TIMMessage): String {
        // Falls back to an empty string when there is no service or it returns null.
        return qbMainService?.getElementTypeStr(v2TIMMessage) ?: ""
    }
}
