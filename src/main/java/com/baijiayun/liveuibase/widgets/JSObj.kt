package com.baijiayun.liveuibase.widgets

import android.webkit.JavascriptInterface

/**
 * The object a report page reaches through its JavaScript bridge: each message that the page
 * sends (a JSON text) goes to [onMessage].
 */
class JSObj(private val onMessage: (String?) -> Unit) {
    @JavascriptInterface
    fun send(jsonText: String?) {
        onMessage(jsonText)
    }
}
