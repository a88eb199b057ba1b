package com.ralronex.ktfamilybc.moments

import java.io.File

/** A picked image on its way to the post: the local copy, then its uploaded URL and size. */
class UploadImageInfo(val file: File) {
    var url: String? = null
    var width: Int = 0
    var height: Int = 0
}
