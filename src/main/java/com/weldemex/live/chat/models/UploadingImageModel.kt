package com.weldemex.live.chat.models

/**
 * An own image that is still uploading; status 0 while it uploads, 1 when it failed.
 */
class UploadingImageModel : MessageModel() {
    var progress = 0
    var localPath: String = ""
    var status = 0
}
