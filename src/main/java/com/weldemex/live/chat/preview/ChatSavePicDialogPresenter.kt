package com.weldemex.live.chat.preview

import com.weldemex.live.base.BasePresenter
import com.weldemex.live.viewmodel.base.AbsChatViewModel

/**
 * Presenter of the save-picture dialog: saving hands the picture to the chat, which downloads it.
 */
class ChatSavePicDialogPresenter : BasePresenter {
    var imgSaveModel: ChatImgSaveModel? = null
    var chatViewModel: AbsChatViewModel? = null

    fun savePicture() {
        val model = imgSaveModel ?: return
        model.saved = true
        chatViewModel?.saveImageLiveData?.value = model
    }

    override fun destroy() {
        chatViewModel = null
    }
}
