/*
 * Serves as the text-change callback for one form field. Kind 0 edits userName, 1 edits mobile,
 * and any other value edits the street address. Each edit copies the info given at construction
 * into addressState.
 */
package com.ralronex.registration.ui.address

import com.ralronex.registration.data.ReceivingInfo

/** 地址变动监听 */
internal class AddressFieldUpdater(
    private val model: AddAddressViewModel,
    private val info: ReceivingInfo,
    private val kind: Int
) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                model.addressState.value = info.copy(userName = value)
            }

            1 -> {
                model.addressState.value = info.copy(mobile = value)
            }

            else -> {
                model.addressState.value = info.copy(address = value)
            }
        }
    }
}
