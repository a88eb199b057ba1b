/*
 * Backs the add/edit address form. It seeds a Compose state with the given receiving info,
 * decrypting the encrypted mobile and street fields, and lets updater objects replace that state
 * as the user edits. On submit it checks that every field is filled in and posts them to the
 * address API. Responses arrive on the main thread through SaveAddressSubscriber, which drives
 * toastState and, a second after a successful save, flips submitted. Factory supplies a blank
 * ReceivingInfo when none is given.
 */
package com.ralronex.registration.ui.address

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.ApiUtil
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerKT
import com.ralronex.common.utils.EncryptUtil
import com.ralronex.common.utils.encrypt.Base64
import com.ralronex.registration.data.Address
import com.ralronex.registration.data.ReceivingInfo
import com.ralronex.registration.data.api.RegistrationApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import java.nio.charset.Charset

class AddAddressViewModel(info: ReceivingInfo) : ViewModel() {
    /**
     * A blank userName falls back to the logged-in user's nickname. Mobile and address come from
     * the encrypted fields, and any decryption failure leaves them empty.
     */
    val addressState = mutableStateOf(
        ReceivingInfo(
            id = info.id,
            userName = info.userName.ifBlank { UserManagerKT.getUser().nickname },
            mobile = info.mobileEnc.decryptAddressField().ifBlank { "" },
            province = info.province,
            city = info.city,
            area = info.area,
            address = info.addressEnc.decryptAddressField()
        )
    )
    /**
     * Reads the state on each access, so callers always see the latest edit.
     */
    val address get() = addressState.value

    val submitted = mutableStateOf(false)

    val toastState = mutableStateOf(ToastData())

    /**
     * Replaces the whole toast, so every field other than the message goes back to the ToastData
     * defaults.
     */
    fun showToast(message: String) {
        toastState.value = ToastData(message)
    }

    /** Saves the address once every field is filled in; otherwise asks for the rest. */
    fun submit() {
        // Read the state once, so the check and the request body use the same values.
        val info = address
        // Any blank field stops here with a toast and sends no request. For example, an empty area
        // after only a province and city were picked.
        if (listOf(info.userName, info.mobile, info.province, info.city, info.area, info.address).any { it.isBlank() }) {
            showToast("地址不完整，请继续编辑")
            return
        }
        val body = mapOf<String, Any>(
            "id" to info.id, "userName" to info.userName, "mobile" to info.mobile, "province" to info.province,
            "city" to info.city, "area" to info.area, "address" to info.address
        )
        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // Compose state may be written.
        ApiUtil.getInstance().createApi(RegistrationApi::class.java).addAddress(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveAddressSubscriber(this))
    }

    var cities: List<Address>? = null

    class SaveAddressSubscriber(val viewModel: AddAddressViewModel) :
        CommonSubscriber<BaseEntity<Any>>() {
        override fun handleSuccess(result: BaseEntity<Any>?) {
            viewModel.toastState.value = viewModel.toastState.value.copy(
                title = "保存成功", icon = ToastIcon.SUCCESS, duration = 1.seconds
            )
            // Waiting 1000 ms lets the one-second success toast show before submitted turns true.
            viewModel.viewModelScope.launch {
                delay(1000)
                viewModel.submitted.value = true
            }
        }

        override fun handleError(e: ApiException) {
            viewModel.showToast(e.message ?: "保存失败")
        }

    }

    /**
     * A null info becomes an all-blank ReceivingInfo, so the form opens with the current user's
     * nickname as the user name.
     */
    class Factory(val info: ReceivingInfo?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddAddressViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AddAddressViewModel(
                    info ?: ReceivingInfo(
                        id = "", userName = "", mobile = "", province = "", city = "", area = "", address = ""
                    )
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * The concrete subclass keeps the generic List<Address?> type available to Gson at runtime.
     */
    class CityDataTypeToken : TypeToken<List<Address?>?>()

    companion object {
        /**
         * Base64-decodes the receiver, AES-decrypts it and reads the bytes with the platform
         * default charset. Any exception, including a null decrypt result, is printed and yields
         * an empty string.
         */
        fun String.decryptAddressField(): String {
            return try {
                val string = String(
                    EncryptUtil.aesDecrypt(
                        Base64.decode(this),
                        "1234567890123456".toByteArray(Charsets.UTF_8),
                        "abcdefghijklmnop".toByteArray(Charsets.UTF_8)
                    )!!, Charset.defaultCharset()
                )
                string
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
