package com.weldemex.live.chat.preview

import com.weldemex.live.base.BasePresenter
import com.weldemex.live.viewmodel.base.AbsChatViewModel

/**
 * Presenter of the picture preview: a long press asks the chat to offer saving the picture.
 */
class ChatPictureViewPresenter : BasePresenter {
    var chatViewModel: AbsChatViewModel? = null

    fun showSaveDialog(url: String) {
        chatViewModel?.savePicDialogLiveData?.value = ChatImgSaveModel().also { it.imageUrl = url }
    }

    override fun destroy() {
        chatViewModel = null
    }
}
