package com.weldemex.live.chat.preview

/**
 * Mutable holder. imageData, fileName and url stay null until they are set.
 */
class ChatImgSaveModel{
    var saved= false
    var isGif = false
    var url: String? = null
    var imageData: ByteArray ?= null
    var fileName: String?= null
    var imageUrl: String? = null
}
