/*
 * Holds the face-verification screen's form state as Compose state, so the UI recomposes when the
 * selected type, name, number, toast or agreement flag changes. The face SDK is installed when the
 * model is created, before any submit can use it. The companion function turns a finished SDK
 * response into a success or failure toast.
 */
package com.ralronex.listener.ui.faceverify

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.content.Context
import androidx.lifecycle.ViewModel
import com.briroza.compose.core.ui.components.picker.SingleColumnPickerState
import androidx.lifecycle.viewModelScope
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMResponse
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.briroza.compose.core.ui.components2.PageState
import com.ralronex.common.ApplicationProvider
import com.ralronex.listener.data.CertType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class FaceVerifyViewModel : ViewModel() {

    companion object {
        /**
         * Lives in the companion so the SDK callback in CertifySubmitAction can pass the model in;
         * a null response, or any other code, is treated as failure.
         */
        fun handleCertifyResponse(model: FaceVerifyViewModel, response: ZIMResponse?) {
            // Code 1000 is treated as a successful verification.
            if (response != null && response.code == 1000) {
                model.toastData = model.toastData.copy("认证成功", ToastIcon.SUCCESS, duration = 2.seconds)
                // The flag is set after a 2000 ms delay, matching the 2-second success toast; the
                // coroutine is cancelled if the model is cleared first.
                model.viewModelScope.launch {
                    delay(2000)
                    model.agreementChecked = true
                }
            } else {
                // When a response exists, its code and retMessageSub are appended in parentheses;
                // for a null response nothing is appended.
                val detail = response?.let { "(${it.code}:${it.retMessageSub})" } ?: ""
                model.toastData = model.toastData.copy("认证失败$detail", ToastIcon.FAIL, duration = 2.seconds)
            }
        }
    }

    val pageState = mutableStateOf<PageState>(PageState.Content)

    /**
     * Index into certTypes; 0 selects the first entry, the ID card type.
     */
    var certTypeIndex by mutableStateOf(0)
    var idName by mutableStateOf("")
    var idCard by mutableStateOf("")

    var toastData by mutableStateOf(ToastData())
    var agreementChecked by mutableStateOf(false)

    /**
     * This order is the order shown in the picker and defines what certTypeIndex refers to.
     */
    val certTypes = listOf(CertType.IDCARD, CertType.TAIWAN, CertType.HK, CertType.MACAO)

    /** Lets the user pick the certificate type from [certTypes]. */
    fun showCertTypePicker(picker: SingleColumnPickerState, context: Context) {
        // The picker opens at the current index and writes the chosen index back.
        picker.show("证件类型", certTypes.map { it.desc }, certTypeIndex) { certTypeIndex = it }
    }

    init {
        ZIMFacade.install(ApplicationProvider.app)
    }
}
