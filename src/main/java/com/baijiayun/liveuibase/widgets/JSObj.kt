package com.baijiayun.liveuibase.widgets

import android.webkit.JavascriptInterface

/** What a room web page calls through its window object: each message's JSON text goes to onMessage. */
class JSObj(private val onMessage: (String?) -> Unit) {
    @JavascriptInterface
    fun postMessage(jsonText: String?) = onMessage(jsonText)
}
