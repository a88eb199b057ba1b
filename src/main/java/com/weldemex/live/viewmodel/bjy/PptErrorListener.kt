/*
 * Logs the PPT view's animated-slide load start, finish and errors, with code and message, under
 * the playback view model's log tag. It changes no state.
 */
package com.weldemex.live.viewmodel.bjy

import android.util.Log
import com.baijiayun.playback.ppt.PPTView

class PptErrorListener(private val viewModel: BJYPlaybackViewModel) : PPTView.OnPPTErrorListener {
    override fun onAnimPPTLoadFinish() {
        Log.d(viewModel.logTag, "onAnimPPTLoadFinish")
    }

    override fun onAnimPPTLoadError(errorCode: Int, msg: String?) {
        Log.d(viewModel.logTag, "onAnimPPTLoadError $errorCode , $msg")
    }

    override fun onAnimPPTLoadStart() {
        Log.d(viewModel.logTag, "onAnimPPTLoadStart")
    }
}
