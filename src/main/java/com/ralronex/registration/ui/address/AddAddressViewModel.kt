package com.ralronex.registration.ui.address

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.briroza.compose.core.data.ToastData
import com.briroza.compose.core.ui.components.toast.ToastIcon
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.getUser
import com.ralronex.common.utils.EncryptUtil
import com.ralronex.common.utils.encrypt.Base64
import com.ralronex.registration.data.Address
import com.ralronex.registration.data.ReceivingInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import java.nio.charset.Charset

class AddAddressViewModel(info: ReceivingInfo) : ViewModel() {
    val addressState = mutableStateOf(
        ReceivingInfo(
            id = info.id,
            userName = info.userName.ifBlank { getUser().userName },
            mobile = info.mobileEnc.decryptAddressField().ifBlank { "" },
            province = info.province,
            city = info.city,
            area = info.area,
            address = info.addressEnc.decryptAddressField()
        )
    )
    val address get() = addressState.value

    val submitted = mutableStateOf(false)

    val toastState = mutableStateOf(ToastData())

    fun showToast(message: String) {
        toastState.value = ToastData(message)
    }

    var cities: List<Address>? = null
        private set

    class SaveAddressSubscriber(val viewModel: AddAddressViewModel) :
        CommonSubscriber<BaseEntity<Any>>() {
        override fun handleSuccess(result: BaseEntity<Any>?) {
            viewModel.toastState.value = viewModel.toastState.value.copy(
                message = "保存成功", icon = ToastIcon.SUCCESS, duration = 1.seconds
            )
            viewModel.viewModelScope.launch {
                delay(1000)
                viewModel.submitted.value = true
            }
        }

        override fun handleError(e: ApiException) {
            viewModel.showToast(e.message ?: "保存失败")
        }

    }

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

    class CityDataTypeToken : TypeToken<List<Address?>?>()

    companion object {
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
