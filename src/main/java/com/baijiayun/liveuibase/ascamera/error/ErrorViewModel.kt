/*
 * Holds the message, the button labels and the positive-action type for the error panel.
 */
package com.baijiayun.liveuibase.ascamera.error

import androidx.lifecycle.ViewModel

class ErrorViewModel : ViewModel() {

    /**
     * Set only by init, so reading it earlier throws.
     */
    lateinit var content: String

    var handlerWay: ErrorFragment.ErrorType = ErrorFragment.ErrorType.ERROR_HANDLE_CONFILICT

    /**
     * handlerWay and content are always overwritten, but an empty label keeps the previous or
     * default value.
     */
    fun init(handlerWay: ErrorFragment.ErrorType, content: String = "", positiveText: String = "", negativeText: String = "") {
        this.handlerWay = handlerWay
        this.content = content
        if (positiveText.isNotEmpty() == true) {
            this.positiveText = positiveText
        }
        if (negativeText.isNotEmpty() == true) {
            this.negativeText = negativeText
        }
    }

    var positiveText = "继续连接"
    var negativeText = "退出"



}
