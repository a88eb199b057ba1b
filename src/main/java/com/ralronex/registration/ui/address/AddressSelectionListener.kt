/*
 * Callback for the region picker. It keeps the picked index array in the supplied state and writes
 * the chosen province, city and area into the view model's address. Every other field is left as
 * in the construction-time info.
 */
package com.ralronex.registration.ui.address

import androidx.compose.runtime.MutableState
import com.ralronex.registration.data.ReceivingInfo

/** 监听器 */
internal class AddressSelectionListener(
    private val info: ReceivingInfo,
    private val model: AddAddressViewModel,
    private val state: MutableState<Array<Int>>
) : Function4<Array<Int>, String, String, String, Unit> {
    override fun invoke(
        value: Array<Int>,
        province: String,
        city: String,
        area: String
    ) {
        state.value = value
        model.addressState.value = info.copy(
            province = province, city = city, area = area
        )
    }
}
