package com.weldemex.live.chat.preview

/**
 * Mutable holder. imageData and fileName stay null until they are set.
 */
class ChatImgSaveModel{
    var saved= false
    var imageData: ByteArray ?= null
    var fileName: String?= null
    var imageUrl: String? = null
}
