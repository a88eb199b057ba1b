package com.weldemex.live.chat.preview

/**
 * Mutable holder. imageData, fileName and imageUrl stay null until they are set.
 */
class ChatImgSaveModel{
    var saved= false
    var isGif = false
    var imageData: ByteArray ?= null
    var fileName: String?= null
    var imageUrl: String? = null
}
