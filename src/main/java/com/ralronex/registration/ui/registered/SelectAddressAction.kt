/*
 * Provides no-argument actions for the screen. Each passes an address id to its callback and then
 * stores the registration's id in the view model's selectedId.
 */
package com.ralronex.registration.ui.registered

import com.ralronex.registration.data.RegisteredData

class SelectAddressAction(
    private val callback: (addressId: String) -> Unit,
    private val registeredData: RegisteredData,
    private val viewModel: RegisteredViewModel,
) : () -> Unit {

    override fun invoke() {
        // Needs addressId to be set; a null value throws here, before selectedId changes.
        callback.invoke(registeredData.addressId!!)
        viewModel.selectedId = registeredData.id
    }
}

/** Hands an empty address id to the callback and remembers the selected registration. */
class SelectWithoutAddressAction(
    private val callback: (addressId: String) -> Unit,
    private val viewModel: RegisteredViewModel,
    private val registeredData: RegisteredData,
) : () -> Unit {

    override fun invoke() {
        callback.invoke("")
        viewModel.selectedId = registeredData.id
    }
}
