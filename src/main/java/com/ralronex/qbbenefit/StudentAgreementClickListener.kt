/*
 * Handles a click by recording it through QbBenefitRouteActivity, possibly starting a background
 * registration request, then replacing the activity's Compose content with QbBenefitNavigation at
 * the given agreement route, and finally passing the view to the CdpAutoTrackHelper click tracker.
 */
package com.ralronex.qbbenefit

import android.view.View
import androidx.activity.compose.setContent
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StudentAgreementClickListener(
    val activity: QbBenefitRouteActivity,
    val agreement: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        QbBenefitRouteActivity.saveAgreementClick(1)

        // 用户尚未登录 IM 时，先注册 IM 账号
        if (! ApplicationProvider.isPsy()) {
            // Registration is requested only when isPsy is false, imUser is empty and an access
            // token exists.
            if (UserManagerQB.getUser().imUser.length <= 0 && UserManagerQB.hasAccessToken()
            ) {
                val studentIntroductionModel = ListenerIntroductionDetailModel()
                val apiService = studentIntroductionModel.getApi()
                studentIntroductionModel.api = apiService
                // The request runs on the io scheduler and reports to RegisterImFromKT3 on the
                // main thread, and the content switch below does not wait for it.
                apiService.schoolRegisterUser()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate { }
                    .subscribe(RegisterImFromKT3())
            }
        }

        activity.setContent {
            QbBenefitNavigation(route = agreement)
        }
        CdpAutoTrackHelper.trackViewOnClick(v)
    }
}
