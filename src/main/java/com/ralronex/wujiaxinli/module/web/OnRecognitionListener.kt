package com.ralronex.wujiaxinli.module.web

/** Receives what a speech recognition session reports: a code, its message and the text heard. */
interface OnRecognitionListener {
    fun onRecognitionResult(code: Int, message: String, result: String?)
}
