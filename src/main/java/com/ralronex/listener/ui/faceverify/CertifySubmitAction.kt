/*
 * Validates the face-verification form and, if it passes, runs the certification flow as a
 * callable submit handler. On each call it checks agreement, name, number and number format in
 * that order, and stops with a toast at the first failure. It then launches in the view model's
 * scope and asks the server for certify parameters using the device meta info, bridging the Rx
 * callback into the coroutine. On success it styles and starts the face SDK's verify and syncs the
 * result with the server. The view model's companion then turns the SDK response into a toast,
 * whether the sync succeeds or fails.
 */
package com.ralronex.listener.ui.faceverify

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.briroza.compose.core.data.ActionResult
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.ApplicationProvider
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.ToastUtil
import com.ralronex.listener.data.CertType
import com.ralronex.listener.data.FaceVerifyParam
import com.ralronex.listener.data.api.ListenerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

/**
 * Implements a no-argument function, so it can be passed directly as a click callback; it reads
 * the view model and the agreement state only when invoked.
 */
class CertifySubmitAction(
    val model: FaceVerifyViewModel,
    val agreed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The branches are tried in order, so only the first failing check is reported; the
        // agreement check uses the global toast, while field errors go through model.toastData.
        when {
            !agreed.value -> {
                ToastUtil.showToast(0, "请先阅读并同意《实名认证服务协议》")
                return
            }

            model.idName.isBlank() -> {
                model.toastData = model.toastData.copy("请输入证件姓名", ToastIcon.FAIL, duration = 2.seconds)
                return
            }

            model.idCard.isBlank() -> {
                model.toastData = model.toastData.copy("请输入证件号码", ToastIcon.FAIL, duration = 2.seconds)
                return
            }

            // Uses the type selected by certTypeIndex, so that index must lie inside certTypes;
            // the number is not trimmed, so surrounding spaces fail the format check.
            !isValidCertNumber(model.certTypes[model.certTypeIndex], model.idCard) -> {
                model.toastData = model.toastData.copy("证件号码格式不正确", ToastIcon.FAIL, duration = 2.seconds)
                return
            }
        }
        model.viewModelScope.launch {
            // This long, masked loading toast stays until a later toastData assignment replaces
            // it; on the success path that happens only when handleCertifyResponse runs after
            // verify.
            model.toastData = model.toastData.copy("请稍候...", ToastIcon.LOADING, duration = 120.seconds, mask = true)
            val metaInfo: String = ZIMFacade.getMetaInfos(ApplicationProvider.app)
            val certType: Int = model.certTypes[model.certTypeIndex].id
            // Suspends until the subscriber resumes with either outcome, turning the Rx request
            // into one ActionResult; the request runs on the io scheduler and callbacks return on
            // the main thread.
            val result: ActionResult<FaceVerifyParam> = suspendCancellableCoroutine { continuation ->
                ApiUtil.getInstance()
                    .createServerApi(ListenerApi::class.java)
                    .faceVerify(
                        mapOf(
                            "metaInfo" to metaInfo,
                            "idType" to certType,
                            "idName" to model.idName,
                            "idCard" to model.idCard,
                        ),
                    )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate { }
                    .subscribe(
                        object : CommonSubscriber<BaseEntity<FaceVerifyParam>>() {
                            override fun handleError(e: ApiException) {
                                continuation.resume(ActionResult.Failure(e.code, e.displayMessage))
                            }

                            override fun handleSuccess(entity: BaseEntity<FaceVerifyParam>?) {
                                // Only the data payload is kept; the success branch reads
                                // certifyId and bizNo from it.
                                continuation.resume(ActionResult.Success(entity!!.data))
                            }
                        },
                    )
            }
            when (result) {
                is ActionResult.Success -> {
                    val certifyParam = result.data
                    // configStr collects the UI theming as nested guideConfig and faceConfig
                    // objects, and is serialized to a string for the SDK.
                    val configStr = JSONObject()

                    val guideConfig = JSONObject()
                    // Every themed element of the guide screen gets the same color value.
                    guideConfig.put("agrtSelBgColor", "#0FC1A7")
                    guideConfig.put("agrtColor", "#0FC1A7")
                    guideConfig.put("startBtnBgColor", "#0FC1A7")
                    guideConfig.put("elderBtnColor", "#0FC1A7")
                    guideConfig.put("rareFormEntBtnColor", "#0FC1A7")
                    configStr.put("guideConfig", guideConfig)

                    val faceConfig = JSONObject()
                    faceConfig.put("faceProgressEndColor", "#0FC1A7")
                    configStr.put("faceConfig", faceConfig)

                    val zimFacade = ZIMFacadeBuilder.create(ApplicationProvider.app)
                    zimFacade.setCustomUIConfig(0, configStr.toString())

                    // The callback first reports certifyId and bizNo to the server; both sync
                    // outcomes pass the SDK response through unchanged, so the user sees the SDK
                    // result even when the sync fails.
                    zimFacade.verify(certifyParam.certifyId, true, null) { response ->
                        ApiUtil.getInstance()
                            .createServerApi(ListenerApi::class.java)
                            .syncCertifyResult(
                                mapOf(
                                    "certifyId" to certifyParam.certifyId,
                                    "bizNo" to certifyParam.bizNo,
                                ),
                            )
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe { }
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate { }
                            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                                override fun handleError(e: ApiException) {
                                    FaceVerifyViewModel.handleCertifyResponse(model, response)
                                }

                                override fun handleSuccess(entity: BaseEntity<Any>?) {
                                    FaceVerifyViewModel.handleCertifyResponse(model, response)
                                }
                            })
                        // The callback returns true right after starting the sync, without waiting
                        // for it to finish.
                        return@verify true
                    }
                }

                is ActionResult.Failure -> {
                    // The server's displayMessage becomes the failure toast and replaces the
                    // loading toast.
                    model.toastData = model.toastData.copy(result.reason, ToastIcon.FAIL, duration = 2.seconds)
                }
            }
        }
    }
}

/**
 * Checks format only. The three regional types need a fixed 6-digit prefix plus 11 digits and a
 * check character (digit or X), 18 characters in all.
 */
private fun isValidCertNumber(certType: CertType, number: String): Boolean =
    when (certType) {
        // Mainland ID card: 17 digits followed by a weighted check character.
        CertType.IDCARD -> {
            // Length is checked first, so substring(0, 17) and number[17] cannot go out of range.
            if (number.length != 18) {
                false
            } else {
                val body = number.substring(0, 17)
                val checkChar = number[17]
                // Any non-digit in the body is rejected here, so the arithmetic below only sees
                // digit values 0 to 9; a lowercase x is accepted as the check character.
                if (!body.all { Character.isDigit(it) } ||
                    !(Character.isDigit(checkChar) || checkChar == 'X' || checkChar == 'x')
                ) {
                    false
                } else {
                    // Each of the 17 digits is multiplied by its positional weight and summed, and
                    // sum % 11 indexes checkCodes; for example, a sum of 189 gives 189 % 11 = 2,
                    // so the check character must be X.
                    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    val checkCodes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
                    var sum = 0
                    for (i in 0 until 17) {
                        sum += (body[i] - '0') * weights[i]
                    }
                    // Uppercasing lets a lowercase x match the X entry.
                    Character.toUpperCase(checkChar) == checkCodes[sum % 11]
                }
            }
        }

        // These types check only the pattern, with no checksum.
        CertType.TAIWAN -> Regex("^830000\\d{11}[\\dXx]$").matches(number)
        CertType.HK -> Regex("^810000\\d{11}[\\dXx]$").matches(number)
        CertType.MACAO -> Regex("^820000\\d{11}[\\dXx]$").matches(number)
    }
