package com.weldemex.kuozhi.cuour.module.main.ui

import com.ralronex.wujiaxinli.module.mainhome.widget.AudioMiniBarHost

/** Keeps the audio mini bar above the home page once that page is shown. */
object SugaarUtil {
    fun audioControllerMustache() {
        AudioMiniBarHost.miniBar?.bringToFront()
    }
}
