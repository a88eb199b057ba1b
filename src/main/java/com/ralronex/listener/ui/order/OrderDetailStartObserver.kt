/*
 * Each time the observed lifecycle reaches ON_START, this hands its order id to the view model and
 * refetches that order's detail.
 */
package com.ralronex.listener.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OrderDetailStartObserver(
    val viewModel: OrderDetailViewModel,
    val orderId: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The id must be set first, because getOrderDetail reads it from the view model.
                viewModel.orderId = orderId
                viewModel.getOrderDetail()
            }
            else -> {}
        }
    }
}
