/*
 * Callback for an action tied to a goodsId, and for dismissal.
 */
package com.ralronex.listener.ui.home

interface OnActionListener {
    fun onActionClick(goodsId: Int)
    fun onDismiss()
}
