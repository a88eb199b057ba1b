package com.baijiayun.liveuibase.speaklist

import android.view.View

/**
 * A view of the room that moves between the speaker list, the main video area, the max screen and
 * full screen (the PPT and each speaker's video); the router view model hands these around.
 */
interface Switchable {
    val switchableType: SwitchableType
    var switchableStatus: SwitchableStatus
    val view: View
    val itemType: SpeakItemType
    val identity: String
    val positionInParent: Int
    fun isPlaceholderItem(): Boolean
    fun isInFullScreen(): Boolean
    fun replaceVideoSync(item: Switchable?)
    fun switchToSpeakList()
    fun switchToMaxScreen()
    fun switchToMainScreen()
    fun switchToFullScreen(fullScreen: Boolean)
    fun syncPPTExtCamera(extCamera: Switchable)
    fun switchPPTVideoSync()
    fun switchPPTVideoWithoutSync()
}

enum class SwitchableType { PPT, MainItem, SpeakItem }

enum class SwitchableStatus { MainVideo, MaxScreen, SpeakList }
